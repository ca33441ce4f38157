/*
 * Bumps the view model's page counter, fetches that page and posts its items to moreMessages.
 */
package app.message.notification

import com.ky.easyback.model.MessageBean

import app.net.ApiService

class LoadMoreMessagesAction(private val viewModel: MessageNotificationViewModel) {
    suspend operator fun invoke() {
        viewModel.currentPage++
        val result = try {
            ApiService.getService().getMessages(viewModel.currentPage, viewModel.pageSize)
        } catch (e: Exception) {
            // Undo the increment so a retry asks for the same page.
            viewModel.currentPage--
            throw e
        }
        val messageBean = result.data as MessageBean?
        viewModel.moreMessages.postValue(messageBean?.items)
    }
}
