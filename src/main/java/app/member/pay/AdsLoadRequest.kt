/*
 * Fetches ads from the API and posts them to the view model's ads LiveData.
 */
package app.member.pay

import app.net.ApiService

class AdsLoadRequest(private val viewModel: MemberViewModel) {

    suspend fun request() {
        val response = ApiService.getService().getAds()
        viewModel.ads.postValue(response.data)
    }

}
