/*
 * Builds the main screen: a four-tab bar over a pager of four fragments, with an optional banner
 * ad. The base class calls initData, which sets the entry animation and then runs initTabs,
 * initFragments and initBanner in that order, so the tabs are added to the tab segment before the
 * pager is attached to it. Tabs and fragments pair by position, so adding, removing or reordering
 * one list means doing the same to the other.
 */
package tai.raise.children;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import lib.ui.core.util.DimenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.raise.children.ad.AdBaseActivity;
import tai.raise.children.ad.AdConfig;
import tai.raise.children.ad.AdManager;
import tai.raise.children.base.BaseFragment;
import tai.raise.children.fragment.HomeFrament;
import tai.raise.children.fragment.SettingFragment;
import tai.raise.children.fragment.Tab2Frament;
import tai.raise.children.fragment.Tab3Frament;

public class MainActivity extends AdBaseActivity {


    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;


    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Filled once in initFragments; the adapter keeps this same list, so getItem hands back these
     * exact instances.
     */
    private ArrayList<BaseFragment> fragments;

    private Map<String, Integer> mSelectPosMap = new HashMap<>();


    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);

        tabSegment.N(viewPager, false);
    }

    private void initTabs() {

        com.qmuiteam.qmui.widget.tab.c tabBuilder = tabSegment.H();
        tabBuilder.j(null, Typeface.DEFAULT_BOLD);
        tabBuilder.g(1.0f);
        tabBuilder.i(DimenUtil.toPixels(this, 13), DimenUtil.toPixels(this, 13));
        tabBuilder.b(false);

        // The four tabs repeat the same steps with a different icon pair each, and are added in
        // the order that matches the fragment list.
        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = tabBuilder.a(this);

        tabBuilder.e(ContextCompat.getDrawable(this, R.mipmap.tab4_nor));
        tabBuilder.f(ContextCompat.getDrawable(this, R.mipmap.tab4_sel));
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = tabBuilder.a(this);

        tabSegment.q(tab1);
        tabSegment.q(tab2);
        tabSegment.q(tab3);
        tabSegment.q(tab4);

        tabSegment.B();
    }

    private void initBanner(){
        // With ads closed, no manager is bound and showBanner is never called.
        if (AdConfig.adClosed){
            return;
        }

        // Only in mode 2 is the shared AdManager bound to this activity and loaded before the
        // banner is shown; other modes go straight to showBanner.
        if(AdConfig.adMode == 2){
            AdManager manager = AdManager.getInstance();
            manager.bind(this);
            manager.load(false);
        }

        // bannerView2 is looked up directly rather than bound, so activity_main must contain it as
        // well as the three bound ids.
        ViewGroup bannerViewRoot = findViewById(R.id.bannerView2);
        showBanner(bannerView, bannerViewRoot);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        // Sets fade animations for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabs();
        initFragments();
        initBanner();

    }

    private class FragmentAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public FragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * Returns the held instance for the position; positions 0 to 3 map to home, tab 2, tab 3
         * and settings.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
