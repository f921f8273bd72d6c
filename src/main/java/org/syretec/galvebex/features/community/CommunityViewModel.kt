package org.syretec.galvebex.features.community

import app.callbacks.CommunityAction
import app.callbacks.CommunityPostUploadJob
import feed.CommunityRepository
import feed.CommunityState
import app.callbacks.FlagStateUpdate
import java.io.File
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.focus.coroutines.ApiHolder
import app.focus.coroutines.ApiService
import posts.FeedFilter
import posts.PostType
import viewmodel.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.MavericksViewModelFactory as ViewModelFactory

/**
 * ViewModel for the community feed. The page counter lives here rather than in state, and every
 * load reads it.
 */
class CommunityViewModel(
    initialState         : CommunityState,
    repo                 : CommunityRepository,
    private val apiParam : ApiService
) : BaseViewModel<CommunityState>(initialState) {

    // Diset ke 1 di blok init, setelah pemuatan pertama dimulai
    var page = 0
    var currentFile: File? = null

    /**
     * Memicu pemuatan data dan mendapatkan pembaruan UI melalui mekanisme dispatch/action.
     */
    fun refresh(isFirst: Boolean) {
        // A first refresh restarts paging at 1, both here and in state, before the load begins.
        if (isFirst) {
            // Kirim aksi untuk mereset halaman saat ini
            page = 1
            dispatch(CommunityAction.ResetPage(1))
        }

        // page is read when the coroutine runs, so it reflects any change made after this call
        // returns.
        viewModelScope.launch(Dispatchers.IO) { getCommunityPosts(page) }
    }

    fun updateFlag(value: Boolean) {
        dispatch(FlagStateUpdate(value))
    }

    /**
     * Only changes the selected filter in state. No load starts here.
     */
    fun selectPage(selectedPage: FeedFilter){
        dispatch { it.copy(
            currentPage = selectedPage
        ) }
    }

    /**
     * Inisialisasi ViewModel: data awal diminta di background.
     */

    init {
        // The init load passes isFirst as false, so no reset action is sent. page is set to 1
        // right after the launch.
        refresh(false)
        page = 1
    }

    fun submitPost(
        postTitle       : String,
        postMessage     : String = "",
        selectedTagList : HashSet<String>,
        file            : File?              = null,
        postType        : PostType,
        username        : String,
        token           : String?            = null,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Built on the IO dispatcher, with this ViewModel passed as its context.
            CommunityPostUploadJob(
                token       = token,
                title       = postTitle,
                category    = selectedTagList,
                description = postMessage,
                focusFilter = postType,
                file        = file,
                username    = username,
                context     = this@CommunityViewModel
            )
        }
    }

    companion object: ViewModelFactory<CommunityViewModel, CommunityState>{

        override fun create(viewModelContext: ViewModelContext, state: CommunityState) =
            CommunityViewModel(state, CommunityRepository(), ApiHolder.api)
    }
}
