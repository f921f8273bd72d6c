/*
 * Maps one click on a community screen to view-model changes. The int variant fixed at
 * construction picks the branch. Each branch may log an analytics event under the "community"
 * category, then updates the feed filter, dispatches a CommunityAction, or does both, and returns
 * Unit. Nothing is kept beyond the two final fields, so one instance can be invoked any number of
 * times.
 */
package app.community2;

import analytics.Analytics;

import app.callbacks.CommunityAction;

import feed.FeedFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.community.CommunityViewModel;

/**
 * Click callbacks of the community screens; the variant selects the action.
 *   0 — open post creation
 *   1 — back to all posts
 *   2 — back from image post creation
 *   3 — remove the selected image
 *   other — back from text post creation
 */
public final class CommunityActionCallback implements Function0 {

    public final int variant;
    public final CommunityViewModel viewModel;

    public CommunityActionCallback(CommunityViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 2 and the default both return to ALL_POST. Only variant 2 also sends
        // CommunityAction(1), and variant 3 sends that action without changing the filter.
        switch (variant) {
            case 0:
                viewModel.setFeedFilter(FeedFilter.CREATE_POST);
                Analytics.logEvent("community", "CommunityAllPostPage", "create_post");
                return Unit.INSTANCE;
            case 1:
                viewModel.setFeedFilter(FeedFilter.ALL_POST);
                return Unit.INSTANCE;
            case 2: {
                Analytics.logEvent("community", "CreateImagePost", "back");
                FeedFilter currentFilter = FeedFilter.ALL_POST;
                // The filter is set before the action is dispatched, so onAction runs with
                // ALL_POST already in place.
                viewModel.setFeedFilter(currentFilter);
                CommunityAction loadAction = new CommunityAction(1);
                viewModel.onAction(loadAction);
                return Unit.INSTANCE;
            }
            case 3: {
                Analytics.logEvent("community", "CreateImagePost", "remove_image");
                CommunityAction loadAction = new CommunityAction(1);
                viewModel.onAction(loadAction);
                return Unit.INSTANCE;
            }
            default: {
                Analytics.logEvent("community", "CreateTextPost", "back");
                FeedFilter currentFilter = FeedFilter.ALL_POST;
                viewModel.setFeedFilter(currentFilter);
                return Unit.INSTANCE;
            }
        }
    }
}
