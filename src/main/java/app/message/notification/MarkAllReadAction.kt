/*
 * Marks all messages read on the server and posts the response data to markAllReadResult.
 */
package app.message.notification

import app.net.ApiService

class MarkAllReadAction2(private val viewModel: MessageNotificationViewModel) {
    suspend operator fun invoke() {
        val result = ApiService.getService().markMessagesAsRead()
        viewModel.markAllReadResult.postValue(result.data)
    }
}
