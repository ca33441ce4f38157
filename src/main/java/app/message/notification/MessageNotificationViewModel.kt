/*
 * Holds the message list state: refreshMessages reloads page one into messages, while the action
 * classes share currentPage and pageSize and post to moreMessages or markAllReadResult.
 */
package app.message.notification

import androidx.lifecycle.MutableLiveData

import com.ky.easyback.model.MessageBean
import com.ky.easyback.model.MessageX

import app.base.BaseViewModel
import app.net.ApiService

import app.common.AppUtils

class MessageNotificationViewModel : BaseViewModel() {
    val messages: MutableLiveData<List<MessageX>> = MutableLiveData<List<MessageX>>()
    val moreMessages: MutableLiveData<List<MessageX>> = MutableLiveData<List<MessageX>>()
    val markAllReadResult: MutableLiveData<Any> = MutableLiveData<Any>()
    val errorMessage: MutableLiveData<Any> = MutableLiveData<Any>()

    /**
     * Number of the last loaded page; LoadMoreMessagesAction increments it before fetching.
     */
    var currentPage = 1
    var pageSize = 10

    fun refreshMessages() {
        AppUtils.launch({
            // Resetting to 1 makes a later load-more fetch page 2.
            currentPage = 1
            val result = ApiService.getService().getMessages(currentPage, pageSize)
            val messageBean = result.data as MessageBean?
            messages.postValue(messageBean?.items)
        }, { e ->
            val msg = "MessageNotification refreshMessages() error:${e.message}"
            errorMessage.postValue(e.message)
        })
    }
}
