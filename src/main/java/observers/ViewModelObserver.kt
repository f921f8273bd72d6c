package observers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.syretec.galvebex.features.stats.StatsPageViewModel

/**
 * The stats page's lifecycle observer (kind 1, the only one used): each time the screen resumes,
 * the usage stats are refreshed, which the page's running queries then pick up.
 */
class ViewModelObserver(private val viewModel: StatsPageViewModel, private val kind: Int) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.statsRepository.refreshStats() }
    }
}
