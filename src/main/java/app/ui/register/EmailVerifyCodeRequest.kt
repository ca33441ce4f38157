/*
 * Sends the email, type, ticket and rand_str to the email-code endpoint and posts the reply to
 * verifyCodeResult, which postValue allows from any thread.
 */
package app.ui.register

import app.net.ApiService

suspend fun requestEmailVerifyCode(email: String, emailType: String, ticket: String, randStr: String, viewModel: NewRegisterViewModel) {
    val result = ApiService.getService().getEmailCode(mapOf("email" to email,
        "type" to emailType,
        "ticket" to ticket,
        "rand_str" to randStr
    ))
    viewModel.verifyCodeResult.postValue(result)
}
