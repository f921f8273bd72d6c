/*
 * Wraps ApiService for the community feed. Each suspend method forwards its arguments unchanged to
 * the API call of the same name and returns its result. The api defaults to ApiHolder.api, and a
 * constructor argument can replace it.
 */
package feed

import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsReportApiParam
import org.syretec.galvebex.features.community.postDetailPage.data.CommentsSubmitApiParam

/** The community feed's calls to the backend, for CommunityViewModel and its jobs. */
class CommunityRepository(private val api: ApiService = ApiHolder.api) {

    /**
     * The page number is passed on exactly as the caller counts it.
     */
    suspend fun getCommunityPosts(uid: String, token: String, pageNo: Int) = api.getCommunityPosts(uid, token, pageNo)

    suspend fun reportComment(token: String, params: CommentsReportApiParam) = api.reportComment(token, params)

    suspend fun submitComment(token: String, params: CommentsSubmitApiParam) = api.submitComment(token, params)
}
