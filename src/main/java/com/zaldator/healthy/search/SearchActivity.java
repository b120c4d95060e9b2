/*
 * Runs the search screen: typed text triggers presenter searches, and their matches fill an inline
 * result list. Saved history entries show when no results are up. Picking a match or a history
 * entry swaps a SearchResultFragment for that type and name into the frame, and picking a match
 * also records it in history. Three panes share the screen: the history block, the inline result
 * list with its tap-to-dismiss overlay, and the fragment frame; setResultVisible and the click
 * handlers keep them in step. The presenter and both adapters are injected in initViews, so every
 * later setup step depends on it having run first.
 */
package com.zaldator.healthy.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.KeyboardUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.been.search.SearchEntity;
import com.zaldator.healthy.been.search.SearchResultEntity;
import com.zaldator.healthy.widget.EditTextWithClearBtn;

import java.util.List;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {

    @BindView(R.id.search)
    EditTextWithClearBtn search;
    @BindView(R.id.rightImage)
    ImageView rightImage;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.headLayout)
    LinearLayout headLayout;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_history)
    RecyclerView recyclerview_history;

    @BindView(R.id.fragment)
    FrameLayout fragment;
    /** 搜索结果列表*/
    @BindView(R.id.layout_screening)
    View layout_screening;

    @BindView(R.id.ll_history)
    LinearLayout ll_history;
    /**
     * Holds the fragment most recently shown by showSearchResult, so Cancel can remove it; it is
     * null until a result is first opened.
     */
    private SearchResultFragment resultFragment;

    /**
     * Left package-private and unset here because SearchActivityMembersInjector assigns both
     * adapters directly during injection.
     */
    SearchHistoryAdapter historyAdapter;
    SearchResultAdapter resultAdapter;

    /**
     * Only the "type" extra is set here, so when the screen is opened through start the
     * "from_type" lookup in initListeners falls back to 0.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.search;
    }

    @Override
    protected void initViews() {
        // A new component is built for each activity instance, so its cached providers give this
        // activity its own presenter and adapters; injection must finish before initListeners and
        // initData touch them.
        SearchActivityInjector searchActivityComponent = SearchActivityComponent.builder().appComponent(getAppComponent()).searchModule(new SearchActivityModule(this)).build();
        searchActivityComponent.inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toobar, true, "");
        tvRight.setText("取消");
        initHeader();


        int type = getIntent().getIntExtra("type", 0);
        // fromType is only passed on to each SearchResultFragment, where it decides whether
        // hospital rows open the hospital page.
        fromType = getIntent().getIntExtra("from_type", 0);
        switch (type) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }

        //历史记录
        recyclerview_history.setHasFixedSize(false);
        recyclerview_history.setNestedScrollingEnabled(false);
        // Both lists get a vertical layout from the same helper; this relies on the adapters
        // injected in initViews.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview_history, true, historyAdapter);
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this, recyclerview, true, resultAdapter);


    }


    @Override
    protected void initData() {
        // 处理历史记录项的点击
        historyAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast assumes every history row is a SearchEntity; the placeholder row that
                // showHistory adds for an empty history carries typeId -1, so tapping it does
                // nothing.
                SearchEntity entity = (SearchEntity) historyAdapter.getData().get(position);
                if (entity.typeId == -1) {
                    return;
                }
                showSearchResult(entity.typeId, entity.name); //显示搜索结果
            }
        });
        // 处理结果项的点击
        resultAdapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SearchResultEntity entity = (SearchResultEntity) resultAdapter.getData().get(position);
                // The display name is picked by result type, the same way SearchResultAdapter
                // renders it: 1 gives hospName, 2 gives name, 3 gives aliasName, and any other
                // type leaves it empty.
                String name = "";
                switch (entity.type) {
                    case 1:
                        name = entity.hospName;
                        break;
                    case 2:
                        name = entity.name;
                        break;
                    case 3:
                        name = entity.aliasName;
                        break;
                }
                // The tapped name moves into the hint and the text is emptied, so the box shows
                // what was chosen while staying ready for a new query.
                search.setEditTextValues("");
                search.setEditTextHintValues(name);
                // The entry is saved with the result type as its typeId, so a later tap on it in
                // history reopens the same kind of result.
                presenter.saveHistory(new SearchEntity(entity.type, name));//添加到历史列表
                showSearchResult(entity.type, name);//显示搜索结果
            }
        });

        // 搜索框文字监听
        search.setAfterTextChanged(new EditTextWithClearBtn.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only non-empty text triggers a search, so deleting all the text leaves the last
                // results on screen. Whitespace-only text still passes and sends an empty trimmed
                // keyword, and the adapter then renders names without highlighting. The keyword is
                // set before the request, so rows bound from the reply are highlighted against the
                // same trimmed string.
                if (editable.toString().length() > 0) {
                    resultAdapter.setKeyword(editable.toString().trim());
                    presenter.search(editable.toString().trim());
                }
            }
        });

        // Any scroll-state change, including settling to idle, hides the soft keyboard; the result
        // list below does the same.
        recyclerview_history.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(SearchActivity.this);
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                KeyboardUtils.hideSoftInput(SearchActivity.this);
            }
        });

    }


    /**
     * 显示搜索结果
     */
    private void showSearchResult(int typeId, String name) {
        // The inline list and overlay are hidden first so only the fragment frame shows; a new
        // fragment is built on each call and replaces whatever the frame held.
        setResultVisible(false);
        fragment.setVisibility(View.VISIBLE);
        resultFragment = SearchResultFragment.newInstance(typeId, fromType, name);
        replaceFragment(R.id.fragment, resultFragment);
    }

    @Override
    protected void refresh(boolean isNetworkData) {
        // The isNetworkData flag is ignored; the presenter is always asked with false.
        presenter.refresh(false);
    }

    private int fromType = 0;

    @OnClick({R.id.search, R.id.rightImage, R.id.tv_right, R.id.clear_btn, R.id.layout_screening})
    public void onViewClicked(View view) {
        // Taps on the search box and the right image also arrive here but match no case, so they
        // do nothing.
        switch (view.getId()) {
            // clearHistory reloads the history once it is cleared, so the view shows it emptied.
            case R.id.clear_btn: // 清空历史
                presenter.clearHistory();
                break;

            case R.id.layout_screening: //单击屏幕的其它位置，结果页消失
                // Tapping the overlay only hides the inline result list and brings history back;
                // the fragment frame, if shown, is left as it is.
                setResultVisible(false);
                ll_history.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_right: //单击取消

                // Cancel restores the history view and drops both result panes; removeFragment
                // runs only if a fragment was ever shown, and resultFragment keeps its reference
                // afterwards.
                ll_history.setVisibility(View.VISIBLE);
                fragment.setVisibility(View.GONE);

                setResultVisible(false);
                if (null != resultFragment){
                    removeFragment(resultFragment);
                }

                break;
        }
    }


    /**
     * 显示搜索历史
     *
     * @param list
     */
    @Override
    public void showHistory(List<SearchEntity> list) {
        // The incoming list is changed in place: an empty one gets a single placeholder row with
        // typeId -1, which the history click handler skips.
        if (list.isEmpty()) {
            list.add(new SearchEntity(-1, "暂无搜索记录"));
        }
        historyAdapter.updateItems(list);
    }

    @Override
    public void showResults(List<SearchResultEntity> list) {
        resultAdapter.updateItems(list);
        // An empty result list hides the inline list and overlay but does not bring history back,
        // because the false branch of setResultVisible leaves ll_history alone.
        setResultVisible(!list.isEmpty());
    }


    /**
     * 搜索头部：输入框右侧只显示"取消"文字，图标在本页不用。
     */
    private void initHeader() {
        headLayout.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        rightImage.setVisibility(View.GONE);
    }

    private void setResultVisible(boolean visible) {
        // Showing results hides history, but hiding them does not show history again, so callers
        // that want history must set ll_history themselves.
        if (visible) {
            layout_screening.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
            ll_history.setVisibility(View.GONE);
        } else {
            layout_screening.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        }
    }


}
