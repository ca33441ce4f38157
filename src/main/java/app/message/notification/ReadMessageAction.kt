/*
 * Requests one message by id and ignores the response.
 */
package app.message.notification

import app.net.ApiService

class ReadMessageAction(private val messageId: String) {
    suspend operator fun invoke() {
        ApiService.getService().getMessage(messageId)
    }
}
