/*
 * Bundles a dozen unrelated coroutine bodies into one suspend function object that picks its body
 * from mode each time it is invoked. The untyped slots first and second carry that body's inputs
 * and are cast inside it, so a caller must pair each mode with arguments of the matching types or
 * invoke throws. Network modes call a view model's apiParams with the stored auth token and reduce
 * the response to a status or flag. Usage modes return up to three app entries, and the remaining
 * modes wait on a signal or publish state before returning Unit.
 */
package app.coin.feature

import android.os.Looper
import viewmodel.setState
import android.view.ActionMode

import app.links.AppUtils
import auth.FirebaseUtils
import base.BaseViewModel
import context.AppContext

import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreTransaction

import g1.m2_2
import imaging.toSizedBitmap

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.syretec.galvebex.data.sharedPrefs.GalvebexSharedPrefs
import org.syretec.galvebex.features.coinFeature.CoinFeatureViewModel
import org.syretec.galvebex.features.coinFeature.data.CoinPurchaseParams
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardsParams
import org.syretec.galvebex.features.coinFeature.data.SessionCoinsRewardParams
import com.airbnb.mvrx.Success
import org.syretec.galvebex.features.community.CommunityViewModel
import org.syretec.galvebex.features.community.data.CommunityLikeParams
import org.syretec.galvebex.features.community.data.Post
import org.syretec.galvebex.features.donateCoffee.DonateCoffeeViewModel
import org.syretec.galvebex.features.donateCoffee.data.DonateCoffeeParams
import org.syretec.galvebex.features.premiumPage.PremiumPageViewModel
import org.syretec.galvebex.features.referral.data.ReferralApiParams
import org.syretec.galvebex.features.signInSignUp.SignInSignUpViewModel
import org.syretec.galvebex.features.userFeedback.UserFeedbackParams
import org.syretec.galvebex.features.userFeedback.UserFeedbackViewModel
import org.syretec.galvebex.utils.appPermissionsUtils.data.AppUsageInfo

import premium.PlanRepository

import q0.f_2
import q0.l_2

import units.toPx

import usage.PackageFilter
import app.usage.monitor.UsageStatsRepository

import w0.a0_2

import app.nav.m_2
import app.nav.r

import z1.g_2

/**
 * Holds the inputs for one chosen body; the fields never change, so invoking the same instance
 * again reruns the same body with the same inputs.
 */
class SuspendTask(
    private val first: Any?,
    private val second: Any?,
    private val mode: Int
) : suspend () -> Any? {

    /**
     * Puts the view model in second and null in first; modes 5 and 7 never read first, while every
     * other body casts first to a non-null type.
     */
    constructor(viewModel: BaseViewModel, mode: Int) : this(null, viewModel, mode)

    /** The compiled suspend-lambda form: the continuation slot is not kept (invoke is the body). */
    constructor(first: Any?, second: Any?, continuation: kotlin.coroutines.Continuation<*>?, mode: Int) : this(first, second, mode)

    /**
     * The result type depends on mode: an Int status for 0, 1 and 8, a Boolean for 11, the plan
     * list for 10, app entries for 5 and 7, the API call's own return value for 2 and 4, the post
     * or null for 3, and Unit for 6, 9 and all other values.
     */
    override suspend fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val purchase = first as StoreTransaction
                // The coin amount is the product id without its "_coins" suffix.
                val number = (purchase.productIds.firstOrNull())?.replace("_coins", "")?.toIntOrNull()
                // For a product id such as "100_coins" the coin count is 100; an id without a
                // numeric remainder, or no id at all, sends 0 coins, while plan still carries the
                // full id or an empty string.
                val response = (second as CoinFeatureViewModel).apiParams.purchaseCoins(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    CoinPurchaseParams(
                        coins = number ?: 0,
                        plan = purchase.productIds.firstOrNull() ?: "",
                        orderId = purchase.orderId ?: "",
                        purchaseToken = purchase.purchaseToken
                    )
                )
                // A null body or a null status becomes 400, so this mode always returns an Int.
                response.body()?.status ?: 400
            }

            1 -> {
                // The list cast is unchecked, so its element type is only tested when the request
                // is built from it.
                val response = (second as CoinFeatureViewModel).apiParams.claimSessionCoinsRewards(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    SessionCoinsRewardsParams(rewards = first as List<SessionCoinsRewardParams>)
                )
                response.body()?.status ?: 400
            }

            // Returns submitFeedback's value unwrapped, unlike the status-reducing modes.
            2 -> {
                (first as UserFeedbackViewModel).apiParams.submitFeedback(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    second as UserFeedbackParams
                )
            }

            3 -> {
                val viewModel = first as CommunityViewModel
                // The signed-in user's uid, or an empty string when there is none, is sent as both
                // the first and the fourth argument, with second as the post id.
                val response = viewModel.apiParams.getPostDetail(
                    FirebaseUtils.getCurrentUser()?.uid ?: "",
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    second as String,
                    FirebaseUtils.getCurrentUser()?.uid ?: ""
                )
                // also passes the post through unchanged, so the post or null is this mode's
                // result, and storing reported ids is only a side effect.
                response.body()?.data?.post?.also { post ->
                    post.commentsList?.let { comments ->
                        val commentIds = comments.filter { (it?.reports ?: 0) >= 1 }.map { reportedComment ->
                            reportedComment?._id ?: ""
                        }
                        // A comment counts as reported at one or more reports, and a null report
                        // count counts as zero; a null comment or id maps to an empty string. For
                        // comments with reports 0, 2 and null, only the second comment's id is
                        // stored.
                        viewModel.updateState { it.copy(reportedCommentIds = commentIds) }
                    }
                }
            }

            4 -> {
                val viewModel = first as CommunityViewModel
                // Returns likePost's value directly; a post without an id sends an empty PostId.
                viewModel.apiParams.likePost(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    CommunityLikeParams(PostId = (second as Post).postId ?: "")
                )
            }

            5 -> {
                val start = mo.b_2().l(3).u().a
                val end = mo.b_2().a
                // The launcher package, this app, the system "android" package and one fixed
                // launcher name, plus the packages from getExcludedPackages, make the ignore list
                // handed to PackageFilter.
                val packages = listOf(
                    AppUtils.getLauncherPackage(),
                    AppContext.get().packageName,
                    "android",
                    "com.sec.android.app.launcher"
                ).toMutableList()
                packages.addAll(AppUtils.getExcludedPackages(AppContext.get()))
                val usage = UsageStatsRepository.getAppUsage(start, end, 0)
                // Keeps the three entries with the most foreground time. A null entry is checked
                // as an empty package name, and a null timeInForeground sorts after every real
                // value in this descending order.
                var topApps: List<AppUsageInfo?> = usage.filter {
                    !PackageFilter.isIgnored(it?.packageName ?: "", packages)
                }.sortedByDescending { it?.timeInForeground }.take(3)
                // Without usage data, fall back to the installed apps.
                if (topApps.isEmpty()) {
                    // Each installed package gets its label and a square icon 40 converted by toPx
                    // on each side; a package without an icon gets a null bitmap. Sorting by name
                    // before filtering leaves the fallback list alphabetical.
                    topApps = AppUtils.getInstalledPackages(AppContext.get()).map {
                        val appName = AppUtils.getAppName(AppContext.get(), it)
                        val drawable = AppUtils.getAppIcon(AppContext.get(), it)
                        AppUsageInfo(
                            packageName = it,
                            appName = appName,
                            imageBitmap = drawable?.toSizedBitmap(
                                40.toPx().toInt(),
                                40.toPx().toInt()
                            )?.let(::g_2)
                        )
                    }.sortedBy { it.appName }.filter {
                        !PackageFilter.isIgnored(it.packageName, packages)
                    }
                }
                // Drops this app's own package if present and caps both the usage list and the
                // unbounded fallback list at three entries.
                topApps.filter { it?.packageName != AppContext.get().packageName }.take(3)
            }

            6 -> {
                val toolbar = first as f_2
                val session = second as s0.e_2
                val finishHandle = toolbar.e
                val view = toolbar.a_3
                val signal = q0.e_2()
                // The callback is built from the signal, two q0.b_2 values that differ only in
                // their last argument, and the view.
                var callback = q0.d_2(
                    signal,
                    q0.b_2(
                        toolbar,
                        session,
                        0
                    ),
                    q0.b_2(
                        toolbar,
                        session,
                        1
                    ),
                    view
                )
                // When toolbar.b is set and returns non-null, its result replaces the callback;
                // otherwise the original is used.
                toolbar.b?.invoke(callback)?.let { callback = it }
                // Off the view's looper, the action mode is started by a posted runnable. That
                // runnable is kept in toolbar.i so the cleanup below can cancel it.
                if (Looper.myLooper() != view.handler?.looper) {
                    val showRunnable = aa.i_2(toolbar, callback, signal, 15).also { toolbar.i = it }
                    view.post(showRunnable)
                } else {
                    // On the view's own looper the floating mode starts at once and is kept in
                    // toolbar.h; if startActionMode returns null the body returns Unit
                    // immediately, skipping both the wait and the cleanup.
                    toolbar.h = view.startActionMode(
                        l_2(callback),
                        ActionMode.TYPE_FLOATING
                    ) ?: return Unit
                }
                // Waits for the signal, then tears the action mode down.
                try {
                    // If this call throws, cancellation included, the finally block still runs, so
                    // the teardown happens on every exit path past this point.
                    signal.a_3.e()
                } finally {
                    finishHandle.a()
                    toolbar.h?.finish()
                    toolbar.i?.let { view.removeCallbacks(it) }
                    // Cleared after finish so the call above still reaches the started mode and no
                    // later code sees a finished one.
                    toolbar.h = null
                }
                Unit
            }

            // Follows mode 5 step by step: the same ignore list, the same top-three usage pick and
            // the same alphabetical fallback.
            7 -> {
                val start = mo.b_2().l(3).u().a
                val end = mo.b_2().a
                val packages = listOf(
                    AppUtils.getLauncherPackage(),
                    AppContext.get().packageName,
                    "android",
                    "com.sec.android.app.launcher"
                ).toMutableList()
                packages.addAll(AppUtils.getExcludedPackages(AppContext.get()))
                val usageData = UsageStatsRepository.getAppUsage(start, end, 0)
                var topApps: List<AppUsageInfo?> = usageData.filter {
                    !PackageFilter.isIgnored(it?.packageName ?: "", packages)
                }.sortedByDescending { it?.timeInForeground }.take(3)
                // Without usage data, fall back to the installed apps.
                if (topApps.isEmpty()) {
                    topApps = AppUtils.getInstalledPackages(AppContext.get()).map {
                        AppUsageInfo(
                            packageName = it,
                            appName = AppUtils.getAppName(AppContext.get(), it),
                            imageBitmap = AppUtils.getAppIcon(AppContext.get(), it)?.toSizedBitmap(
                                40.toPx().toInt(),
                                40.toPx().toInt()
                            )?.let(::g_2)
                        )
                    }.sortedBy { it.appName }.filter {
                        !PackageFilter.isIgnored(it.packageName, packages)
                    }
                }
                topApps.filter { it?.packageName != AppContext.get().packageName }.take(3)
            }

            8 -> {
                val purchase = first as StoreTransaction
                // Like mode 0 but with no coin count; only the product id, order id and purchase
                // token are sent.
                val response = (second as DonateCoffeeViewModel).apiParams.donateCoffee(
                    GalvebexSharedPrefs.AUTH_TOKEN,
                    DonateCoffeeParams(
                        plan = purchase.productIds.firstOrNull() ?: "",
                        orderId = purchase.orderId ?: "",
                        purchaseToken = purchase.purchaseToken
                    )
                )
                // A null body or status becomes 400, keeping the result an Int.
                response.body()?.status ?: 400
            }

            9 -> {
                val request = second as s0.b_2
                // The request is published in this state only while request.b.e() runs; the
                // finally block resets it to null even when that call throws or is cancelled.
                val state = (first as s0.c_2).c
                try {
                    (state as m2_2).value = request
                    request.b.e()
                } finally {
                    (state as m2_2).value = null
                }
                Unit
            }

            10 -> {
                val offering = first as String
                val viewModel = second as PremiumPageViewModel
                bp.a.b()
                // Turns the callback-based offerings fetch into a suspend call. An error resumes
                // with null and a missing offering key gives null packages, and both end up as an
                // empty list. A resume arriving after cancellation is ignored by the coroutine
                // library.
                val packages = suspendCancellableCoroutine<List<Package>?> { continuation ->
                    Purchases.sharedInstance.getOfferingsWith(
                        onError = { continuation.resume(null) },
                        onSuccess = { offerings -> continuation.resume(offerings[offering]?.availablePackages) }
                    )
                    continuation.invokeOnCancellation { }
                } ?: emptyList()
                val plans = ArrayList<Any>()
                // The free-trial offering picks packages by type, and any other offering picks
                // them by fixed identifiers. Both add plans in lifetime, annual, monthly order and
                // pass the monthly package, possibly null, as the second argument; an offering
                // holding only annual and monthly packages yields two plans, annual first.
                if (offering == "premium_freetrail") {
                    val lifetime = packages.firstOrNull { it.packageType == PackageType.LIFETIME }
                    val annual = packages.firstOrNull { it.packageType == PackageType.ANNUAL }
                    val monthly = packages.firstOrNull { it.packageType == PackageType.MONTHLY }
                    if (lifetime != null) {
                        plans.add(PlanRepository.lifetimePlan(lifetime, monthly))
                    }
                    if (annual != null) {
                        plans.add(PlanRepository.annualPlan(annual, monthly))
                    }
                    if (monthly != null) {
                        plans.add(PlanRepository.monthlyPlan(monthly, monthly))
                    }
                } else {
                    // Only the first package with each identifier is used, and missing ones are
                    // skipped, so plans may end up empty.
                    val lifetime = packages.firstOrNull { it.identifier == "lifetime_onboarding" }
                    val annual = packages.firstOrNull { it.identifier == "annual_onboarding" }
                    val monthly = packages.firstOrNull { it.identifier == "monthly_onboarding" }
                    lifetime?.identifier
                    lifetime?.product?.id
                    bp.a.b()
                    if (lifetime != null) {
                        plans.add(PlanRepository.lifetimePlan(lifetime, monthly))
                    }
                    if (annual != null) {
                        plans.add(PlanRepository.annualPlan(annual, monthly))
                    }
                    if (monthly != null) {
                        plans.add(PlanRepository.monthlyPlan(monthly, monthly))
                    }
                }
                // The state always receives Success, even when plans is empty because the fetch
                // failed or matched nothing.
                viewModel.setState { it.copy(planList = Success(plans)) }
                plans
            }

            11 -> {
                val response = (first as SignInSignUpViewModel).apiParams.applyReferral(
                    ReferralApiParams(second as String)
                )
                // True only when the body exists and its status is exactly 200; any other status
                // or a null body gives false.
                response.body()?.status == 200
            }

            else -> {
                // Every mode outside 0 to 11, negative values included, runs this branch.
                val currentFlow: r = first as r
                val coroutineContext: m_2 = m_2(currentFlow, 2)
                val flow = nl.e_2(second as sh.c_2, currentFlow, null, 17)
                a0_2.g(coroutineContext, flow)
                Unit
            }
        }
    }
}
