/*
 * Handles two kinds of callback result for the community view model, chosen by mode. Mode 0
 * unpacks an activity result from the post screen and passes its menu index, post id and post uid
 * to handlePostAction. Any other mode treats the value as a picked image Uri and launches a
 * background copy job on the view model. A value of the wrong type fails the cast with an
 * exception.
 */
package app.ui.lambdas

import android.net.Uri

import androidx.activity.result.ActivityResult

import app.community.post.handlePostAction

import coroutines.DispatcherHolder

import app.callbacks.CommunityImageCopier

import app.logging.Logger2

import scroll.ScrollOffsetProvider

import viewmodel.launch

import org.syretec.galvebex.features.community.CommunityViewModel

class CommunityCallback(val viewModel: CommunityViewModel, val mode: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // result returned by the post screen
                val activityResult = value as ActivityResult
                val data = activityResult.data
                // A missing intent or extra gives menu index 10 and empty id strings, so
                // handlePostAction always receives non-null arguments.
                val intExtra = data?.getIntExtra("menuIndex", 10) ?: 10
                val stringExtra = data?.getStringExtra("postId")
                val str2 = stringExtra ?: ""
                val stringExtra2 = data?.getStringExtra("postUid")
                val str3 = stringExtra2 ?: ""
                Logger2.log(*arrayOfNulls<Any>(0))
                handlePostAction(
                    intExtra, str2, str3,viewModel
                )
            }
            else -> {
                // picked image, copied in the background
                val uri = value as Uri?
                if (uri != null) {
                    val communityImageCopier = CommunityImageCopier(uri, viewModel, null)
                    val dispatcherHolder = DispatcherHolder.dispatcher
                    viewModel.launch(communityImageCopier, dispatcherHolder, ScrollOffsetProvider(26), 2)
                    return
                }
                // A null Uri starts no job.
                return
            }

        }
    }

}
