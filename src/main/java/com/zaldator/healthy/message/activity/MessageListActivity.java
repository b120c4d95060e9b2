/*
 * Shows one category of messages, chosen by the msgtype extra, in a paged list and opens a detail
 * screen when an item is tapped. start packs the type and toolbar title into the Intent. initViews
 * reads the type and builds the Dagger component with it, which injects the presenter, adapter and
 * LoginUser that every later method uses, so injection has to come first. The presenter drives
 * loading through refresh and loadMore and answers through setData, addData, loadMoreEnd and
 * loadMoreFail, which only forward to the adapter.
 */
package com.zaldator.healthy.message.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zaldator.base.config.UrlConfig;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.healthy.R;
import com.zaldator.healthy.activity.BrowserActivity;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsActivity;
import com.zaldator.healthy.homedoctor.activity.SignedDetailsFeatureActivity;
import com.zaldator.healthy.me.RegDetailsActivity;
import com.zaldator.healthy.me.bean.RegistrationVo;
import com.zaldator.healthy.message.adapter.MessageDetailAdapter;
import com.zaldator.healthy.message.contract.MessageListView;
import com.zaldator.healthy.message.contract.MessagePresenter;
import com.zaldator.healthy.message.been.MessageList;
import com.zaldator.healthy.message.di.DaggerMessageListComponent;
import com.zaldator.healthy.message.di.module.MessageListModule;

import java.util.List;

import javax.inject.Inject;

public class MessageListActivity extends BaseActivity<MessagePresenter> implements MessageListView {
    @Inject
    MessageDetailAdapter adapter;
    @BindView(R.id.toobar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Message category as a string code; it becomes "1" when the launching Intent carries none or
     * an empty one, and it is also handed to MessageListModule.
     */
    String msgType;
    @Inject
    LoginUser loginUser;
    /**
     * The extra keys written here must match the ones read back in initViews and initListeners.
     */
    public static void start(Context context, String msgType, String title) {
        context.startActivity(new Intent(context, MessageListActivity.class)
                .putExtra("msgtype", msgType)
                .putExtra("msg_title", title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_registration_remind;
    }

    @Override
    protected void initViews() {

        msgType = getIntent().getStringExtra("msgtype");
        // An empty or missing extra falls back to category "1", so the module never receives an
        // empty type.
        if (TextUtils.isEmpty(msgType)){
            msgType = "1";
        }

        DaggerMessageListComponent.builder()
                .appComponent(getAppComponent())
                .messageListModule(new MessageListModule(this,msgType))
                .build()
                .inject(this);
    }

    @Override
    protected void initListeners() {
        initToolbar(toolbar, true,getIntent().getStringExtra("msg_title"));
        // Wires the injected adapter into the list; reaching the end asks the presenter for the
        // next page, whose result comes back through addData, loadMoreEnd or loadMoreFail.
        com.dl7.recycler.helper.RecyclerViewHelper.initRecyclerViewV(this,
                recyclerview,
                false,
                adapter,
                new com.dl7.recycler.listener.OnRequestDataListener() {
                    @Override
                    public void onLoadMore() {
                        presenter.loadMore();
                    }
                });
    }

    @Override
    protected void initData() {

        adapter.setOnItemClickListener(new com.dl7.recycler.listener.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MessageList messageList = adapter.getItem(position);
                // Routing uses each item's own msgType, not the screen's, and only types 1, 3, 6
                // and 7 open a screen; any other type ignores the tap. For type 3, USERID is
                // replaced before ID because USERID contains ID, and the reverse order would turn
                // USERID into USER followed by the detail id; a logged-out user gets an empty user
                // id.
                if ("1".equals(messageList.msgType)) {
                    // Type 1 copies the registration fields from the message content into a
                    // RegistrationVo for the registration detail screen.
                    RegistrationVo registrationVo = new RegistrationVo();
                    registrationVo.id = messageList.content.detailId;
                    registrationVo.hospName = messageList.content.hosp;
                    registrationVo.patName = messageList.content.patient;
                    registrationVo.treatTime = messageList.content.times;
                    registrationVo.totalfee = messageList.content.price;
                    RegDetailsActivity.start(MessageListActivity.this, registrationVo);
                } else if ("3".equals(messageList.msgType)) {
                    // Fill the user id and the message's detail id into the URL template
                    BrowserActivity.start(MessageListActivity.this, UrlConfig.newsDetailUrl.replace("USERID", MessageListActivity.this.loginUser.isLogin() ? MessageListActivity.this.loginUser.getId()+"" : "").replace("ID", messageList.content.detailId), messageList.title);
                }else if ("7".equals(messageList.msgType)){
                    SignedDetailsActivity.start(MessageListActivity.this, messageList.content.detailId);
                }else if ("6".equals(messageList.msgType)){
                    SignedDetailsFeatureActivity.start(MessageListActivity.this, messageList.content.detailId);
                }
            }
        });
    }

    @Override
    protected void refresh(boolean pullToRefresh) {
        presenter.refresh(pullToRefresh);
    }

    @Override
    public void setData(List<MessageList> dataList) {
        adapter.updateItems(dataList);
    }

    @Override
    public void addData(List<MessageList> dataList) {
        // Appends a page and then marks the load finished, so a later scroll to the end can
        // trigger loadMore again.
        adapter.addItems(dataList);
        adapter.loadComplete();
    }

    @Override
    public void loadMoreEnd() {
        adapter.noMoreData();
    }

    @Override
    public void loadMoreFail() {
        adapter.loadAbnormal();
    }

}
