package tai.raise.children.ad;

import tai.raise.children.base.BaseFragment;

/**
 * Page with ads: showAd ends in onAdFinished, the after-ad hook, under the same rules as
 * AdBaseActivity.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAd() {
        AdBaseActivity.showInterstitial(getActivity(), this::onAdFinished);
    }

    /** The after-ad hook: runs the choice the user made before the ad. */
    protected void onAdFinished() {
    }

    protected void initListener() {
    }
}
