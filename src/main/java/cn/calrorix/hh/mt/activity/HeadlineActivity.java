/*
 * Runs the headline chat screen: a header shows the current top sender, a chat list is fed by
 * events, and during an active lottery period a prize strip with a heat progress bar and a
 * countdown appears. onCreate binds views, then initViews builds the list and enters normal mode,
 * and init fills the header, loads stored messages and requests lottery info. A successful lottery
 * response goes through setPrizeView into top mode. onXEventMainThread adds chat rows, replaces
 * the header, switches mode on period status and moves the progress bar. mHeadlineLotteryInfo is
 * shared state: the countdown reads it, and setMode(false) clears it along with the heat state.
 */
package cn.calrorix.hh.mt.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calrorix.hh.base.BaseApp;
import cn.calrorix.hh.base.dao.GreenDaoManager;
import cn.calrorix.hh.base.dao.User;
import cn.calrorix.hh.base.manager.DialogHelper;
import cn.calrorix.hh.base.manager.ImMessageManager;
import cn.calrorix.hh.base.manager.SoftKeyboardHelper;
import cn.calrorix.hh.base.manager.SvgaManager;
import cn.calrorix.hh.base.msg.HeadlineLotteryParticipateMsg;
import cn.calrorix.hh.base.msg.HeadlineLotteryStatusMsg;
import cn.calrorix.hh.base.msg.HeadlingMsg;
import cn.calrorix.hh.base.msg.LiveTextMsg;
import cn.calrorix.hh.base.msg.LiveUserProfile;
import cn.calrorix.hh.base.msg.MsgPacket;
import cn.calrorix.hh.base.net.model.BalanceEntity;
import cn.calrorix.hh.base.net.model.ChatMessage;
import cn.calrorix.hh.base.net.model.HeadlineEntity;
import cn.calrorix.hh.base.net.model.HeadlineLotteryEntity;
import cn.calrorix.hh.base.net.model.RewardEntity;
import cn.calrorix.hh.base.utils.ImageLoader;
import cn.calrorix.hh.base.utils.ResUtils;
import cn.calrorix.hh.base.weight.HeadlineNoticeLayout;
import cn.calrorix.hh.mt.adapter.ChatGroupAdapter;
import cn.calrorix.hh.mt.im.RongImManager;
import cn.calrorix.hh.mt.widget.InputLayout;
import cn.calrorix.hh.mt.widget.TouchRecyclerView;
import cn.calrorix.hh.mt.widget.dialog.HeadlineInputDialog;
import cn.calrorix.hh.mt.widget.include.IncludeHeadlinePrize;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sdong.chat.app.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.List;
import java.util.UUID;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.jetbrains.annotations.NotNull;

import app.rtc.api.ApiServiceFactory;
import app.rtc.api.HeadlineApi;
import app.rtc.api.HttpRequestHelper;
import app.rtc.api.LotteryApi;

import config.AppFlags;

import x.lib.eventbus.XEvent;
import x.lib.retrofit.HttpOnNextListener;
import x.lib.retrofit.ProgressSubscriber;
import x.lib.retrofit.ResultEntity;
import x.lib.task.BackgroundTasks;
import x.lib.toast.XToast;
import x.lib.utils.XAppUtils;
import x.lib.utils.XDateUtils;
import x.lib.utils.XJSONUtils;
import x.lib.utils.XKeyboardUtil;
import x.lib.utils.XLog;
import x.lib.utils.XOnClickListener;
import x.lib.view.recycler.CustomLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

public class HeadlineActivity extends BaseActivity {

    @BindView(R.id.headline_view)
    View mView;
    @BindView(R.id.headline_bg)
    View mBgView;
    @BindView(R.id.headline_top)
    View mTopView;
    @BindView(R.id.headline_back)
    ImageView mBack;
    @BindView(R.id.headline_title)
    TextView mTitle;
    @BindView(R.id.headline_grab)
    View mGrab;
    @BindView(R.id.headline_time)
    TextView mTime;
    @BindView(R.id.headline_rule)
    TextView mRule;
    @BindView(R.id.headline_number)
    TextView mNumber;
    @BindView(R.id.headline_msg)
    View mMsgView;
    @BindView(R.id.headline_avatar)
    ImageView mHeadlineAvatar;
    @BindView(R.id.headline_name)
    TextView mHeadlineName;
    @BindView(R.id.headline_content)
    TextView mHeadlineMsg;
    @BindView(R.id.headline_top_zoom)
    TextView mZoom;
    @BindView(R.id.headline_space)
    Space mSpace;
    @BindView(R.id.headline_input)
    InputLayout mInputLayout;
    @BindView(R.id.headline_mode_normal)
    View mModeNormalView;
    @BindView(R.id.headline_mode_top)
    View mModeTopView;
    @BindView(R.id.headline_progress_view)
    View mProgressView;
    @BindView(R.id.headline_prize)
    LinearLayout mPrizeView;
    @BindView(R.id.headline_progress_cover)
    View mProgressCover;
    @BindView(R.id.headline_progress_number)
    LinearLayout mProgressNumber;
    @BindView(R.id.headline_progress_svga)
    SVGAImageView mProgressSvga;
    @BindView(R.id.headline_recycler)
    TouchRecyclerView mRecyclerView;
    @BindView(R.id.headline_notice_layout)
    HeadlineNoticeLayout mHeadlineNoticeLayout;

    private int lastX;
    private int lastY;
    private int zoomX;
    private int zoomY;

    private Drawable mUpDrawable;
    private Drawable mDownDrawable;

    private HeadlineEntity mHeadlineInfo;
    private HeadlineLotteryEntity mHeadlineLotteryInfo;
    /**
     * Highest minHeat among the current reward items, collected in setPrizeView; while it is 0
     * setHeadlineProgress draws nothing.
     */
    private long mMaxHeat;
    /**
     * Set once heat reaches mMaxHeat; after that setHeadlineProgress returns at once until
     * setMode(false) clears it.
     */
    private boolean isFull;
    private User mUser;
    /**
     * User id opened by onUserClick; it is replaced by the intent's sender, each top message and a
     * period winner.
     */
    private String mTopUserId;

    private ChatGroupAdapter mChatGroupAdapter;

    /**
     * Countdown for the lottery period: each run recomputes the time left until getOverTime() and
     * reposts itself after one second while that value is not negative. It dereferences
     * mHeadlineLotteryInfo, so it may only be posted while that field is set, which onResume
     * checks and setMode(false) enforces by removing it.
     */
    private Runnable timer = new Runnable() {
        @Override
        public void run() {
            long time = mHeadlineLotteryInfo.getOverTime() - System.currentTimeMillis();
            if (time >= 0) {
                mTime.setText(XDateUtils.formatSecondsToTime(time));
                BackgroundTasks.getInstance().postDelayed(timer, 1000);
            }else {
                BackgroundTasks.getInstance().removeCallbacks(timer);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initViews runs before init because init's setOfflineMsg and setMessageHandler need the
        // adapter and the input layout. setMode(false) inside initViews also reads the adapter's
        // item count, so the adapter is created before that call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_headline);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        initViews();
        init();
        initClicks();
    }

    @Override
    public void initViews() {
        mUpDrawable = ResUtils.getDrawable(R.drawable.icon_headline_up);
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // here or the zoom arrow would have zero size.
        mUpDrawable.setBounds(0, 0, mUpDrawable.getMinimumWidth(), mUpDrawable.getMinimumHeight());
        mDownDrawable = ResUtils.getDrawable(R.drawable.icon_headline_down);
        mDownDrawable.setBounds(0, 0, mDownDrawable.getMinimumWidth(), mDownDrawable.getMinimumHeight());
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) mTopView.getLayoutParams();
        // The status bar is made transparent, so the top bar is pushed down by its height to stay
        // below it.
        topLayoutParams.topMargin = XAppUtils.getStatusBarHeight(mContext);
        FrameLayout.LayoutParams hnlLayoutParams = (FrameLayout.LayoutParams) mHeadlineNoticeLayout.getLayoutParams();
        // The notice layout sits 60dp below the status bar, under the top bar.
        hnlLayoutParams.topMargin = XAppUtils.getStatusBarHeight(mContext) + AutoSizeUtils.dp2px(BaseApp.getInstance(), 60);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        (mChatGroupAdapter = new ChatGroupAdapter(mContext, false, null) {
            @Override
            public void onUser(int position, String userId) {
                Intent intent = new Intent(HeadlineActivity.this.mContext, UserActivity.class);
                intent.putExtra("USER_ID", userId);
                startActivity(intent);
            }
        }).setDiffCallback(new DiffUtil.ItemCallback<ChatMessage>() {
            @Override
            public boolean areItemsTheSame(@NonNull ChatMessage oldItem, @NonNull ChatMessage newItem) {
                // Every message gets a fresh random UUID before it is added, so two messages are
                // never treated as the same item even when their text matches.
                return oldItem.getMsgId().equals(newItem.getMsgId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull ChatMessage oldItem, @NonNull ChatMessage newItem) {
                // Content equality compares the two rows' JSON forms, so any changed field counts
                // as a change.
                return XJSONUtils.toJson(oldItem).equals(XJSONUtils.toJson(newItem));
            }
        });
        mRecyclerView.setAdapter(mChatGroupAdapter);
        mChatGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks open the profile of the row's sender, the same screen that onUser
                // opens.
                ChatMessage chatGroup = (ChatMessage) adapter.getItem(position);
                Intent intent = new Intent(mContext, UserActivity.class);
                intent.putExtra("USER_ID", chatGroup.getUserId());
                startActivity(intent);
            }
        });
        mChatGroupAdapter.setAnimationEnable(true);
        mChatGroupAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        mRecyclerView.setItemViewCacheSize(20);
        // Twenty cached item views plus the drawing cache keep fast scrolling from rebinding rows.
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        softKeyboardListener();
        // The screen starts in normal mode; top mode is entered only after a lottery response
        // reaches setPrizeView.
        setMode(false);
    }

    @Override
    public void init() {
        // The extra can be missing or have no sender. Then the header keeps its layout defaults
        // and mTopUserId stays null, so onUserClick does nothing.
        mHeadlineInfo = (HeadlineEntity) getIntent().getSerializableExtra("HEADLINE_INFO");
        mUser = GreenDaoManager.getInstance().getUserDao();

        if (mHeadlineInfo != null && !TextUtils.isEmpty(mHeadlineInfo.getSenderId())) {
            mTopUserId = mHeadlineInfo.getSenderId();
            ImageLoader.load(mHeadlineInfo.getSenderUserAvatar(), mHeadlineAvatar, ImageLoader.getPlaceholder(R.mipmap.ic_logo));
            mHeadlineName.setText(mHeadlineInfo.getSenderUserName());
            mHeadlineMsg.setText(mHeadlineInfo.getMsgContent());
        }

        mInputLayout.setMessageHandler(mMessageHandler);
        // Stored messages are loaded here; sendMessage saves each sent packet to the same store.
        setOfflineMsg(ImMessageManager.Companion.getOfflineMessages());

        // Asks for lottery info with no config or period id. Errors are ignored, so on failure the
        // screen stays in normal mode.
        getHeadlineLotteryActivity(null, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initClicks() {
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the list still receive the touch and scroll while the
                // keyboard is dismissed.
                XKeyboardUtil.hideKeyboard(mActivity);
                mInputLayout.keyBoardHide();
                return false;
            }
        });


        mView.setOnClickListener(v -> {
            XKeyboardUtil.hideKeyboard(mActivity);
            mInputLayout.keyBoardHide();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removing the timer while paused stops the countdown from posting in the background;
        // onResume restarts it only if a lottery period is still loaded.
        mHeadlineNoticeLayout.pause();
        if (mHeadlineLotteryInfo != null) {
            BackgroundTasks.getInstance().removeCallbacks(timer);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mHeadlineNoticeLayout.resume();
        if (mHeadlineLotteryInfo != null) {
            BackgroundTasks.getInstance().runOnUiThread(timer);
        }
    }

    @OnClick(R.id.headline_back)
    public void back() {
        onBackPressed();
    }

    @OnClick(R.id.headline_grab)
    public void onGrab() {
        showInputDialog();
    }

    @OnClick(R.id.headline_user)
    public void onUserClick() {
        if (TextUtils.isEmpty(mTopUserId)) return;
        Intent intent = new Intent(mContext, UserActivity.class);
        intent.putExtra("USER_ID", mTopUserId);
        startActivity(intent);
    }

    @OnClick(R.id.headline_rule)
    public void rule() {
        if (mHeadlineLotteryInfo == null)return;
        Intent intent = new Intent(this, WebViewActivity.class);
        // The rule page is told which lottery activity to show through an activityId query
        // parameter.
        intent.putExtra("url", AppFlags.Urls.ACTIVITY_RULE + "?activityId=" + mHeadlineLotteryInfo.getActivityId());
        intent.putExtra("title", getString(R.string.activity_rule));
        startActivity(intent);
    }

    @OnClick(R.id.headline_top_zoom)
    public void zoom() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mProgressView.getLayoutParams();
        // The visibility of the prize strip decides the direction. When expanded, it collapses to
        // a -22dp overlap and hides the prize and heat rows. Otherwise it expands back to the
        // -40dp overlap used with the taller top background.
        if (mPrizeView.getVisibility() == View.VISIBLE) {
            layoutParams.topMargin = -AutoSizeUtils.dp2px(BaseApp.getInstance(), 22);
            mBgView.setBackgroundResource(R.drawable.bg_headline_top_zoom);
            mProgressNumber.setVisibility(View.GONE);
            mPrizeView.setVisibility(View.GONE);
            mZoom.setText(getString(R.string.unfold));
            mZoom.setCompoundDrawables(null, null, mDownDrawable, null);
        }else {
            layoutParams.topMargin = -AutoSizeUtils.dp2px(BaseApp.getInstance(), 40);
            mBgView.setBackgroundResource(R.drawable.bg_headline_top);
            mProgressNumber.setVisibility(View.VISIBLE);
            mPrizeView.setVisibility(View.VISIBLE);
            mZoom.setText(getString(R.string.pack_up));
            mZoom.setCompoundDrawables(null, null, mUpDrawable, null);
        }
        // After the header height changes, the list jumps to its last row so the newest message
        // stays in view.
        mRecyclerView.scrollToPosition(mChatGroupAdapter.getItemCount() - 1);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onXEventMainThread(XEvent event) {
        super.onXEventMainThread(event);
        // Plain text and expression events both carry the packet as a JSON string. It is parsed
        // and turned into a row on an io thread, and the row is added on the main thread.
        if (event.eventType.equals("headline:msg:text") || event.eventType.equals("headline:facial:expression")) {
            Observable.just((String) event.eventObject)
                    .map(new Function<String, ChatMessage>() {
                        @Override
                        public ChatMessage apply(String s) throws Exception {
                            MsgPacket<LiveTextMsg> liveMsg = XJSONUtils.fromJson(s,
                                    new TypeToken<MsgPacket<LiveTextMsg>>() {
                                    }.getType());
                            ChatMessage chatGroup = new ChatMessage(liveMsg.getMsg().getType(),
                                    String.valueOf(liveMsg.getSenderId()),
                                    liveMsg.getSenderProfile().getUserName(),
                                    liveMsg.getSenderProfile().getUserAvatar(),
                                    liveMsg.getMsg().getText());
                            // The row is marked as our own when the packet sender equals the
                            // signed-in user's id.
                            if (liveMsg.getSenderId() == Long.valueOf(mUser.getUserId())) {
                                chatGroup.setSelf(true);
                            }
                            // Role 99 marks official senders; sendMessage sets the same value for
                            // official users.
                            chatGroup.setOfficial(liveMsg.getSenderProfile().getUserRole() == 99);
                            chatGroup.setMsgId(UUID.randomUUID().toString());
                            return chatGroup;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChatMessage>() {
                        @Override
                        public void accept(ChatMessage chatGroup) throws Exception {
                            mChatGroupAdapter.getDiffer().addData(chatGroup);
                            // Scrolling to the item count, one past the last index, brings the
                            // list to its end.
                            mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
                        }
                    });
        }else if (event.eventType.equals("headline:msg:top")){
            // Top events carry an already parsed packet object, not JSON. The header is updated
            // and the same message is also added to the list as a top row.
            MsgPacket<HeadlingMsg> liveMsg = (MsgPacket<HeadlingMsg>) event.eventObject;
            mTopUserId = String.valueOf(liveMsg.getSenderId());
            ImageLoader.load(liveMsg.getSenderProfile().getUserAvatar(), mHeadlineAvatar,
                    ImageLoader.getPlaceholder(R.mipmap.ic_logo));
            mHeadlineName.setText(liveMsg.getSenderProfile().getUserName());
            mHeadlineMsg.setText(liveMsg.getMsg().getMsgContent());

            ChatMessage chatGroup = new ChatMessage(liveMsg.getMsg().getType(),
                    String.valueOf(liveMsg.getSenderId()),
                    liveMsg.getSenderProfile().getUserName(),
                    liveMsg.getSenderProfile().getUserAvatar(),
                    liveMsg.getMsg().getMsgContent());
            chatGroup.setSelf(liveMsg.getSenderId() == Long.valueOf(mUser.getUserId()));
            chatGroup.setTop(true);
            chatGroup.setOfficial(liveMsg.getSenderProfile().getUserRole() == 99);
            chatGroup.setMsgId(UUID.randomUUID().toString());
            mChatGroupAdapter.getDiffer().addData(chatGroup);
            mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
        }else if (event.eventType.equals("headline:lottery:period:status")){
            MsgPacket<HeadlineLotteryStatusMsg> lotteryStatusMsg = (MsgPacket<HeadlineLotteryStatusMsg>) event.eventObject;
            // Status 1 means a period has started, so the info for that config and period is
            // fetched and setPrizeView switches to top mode. Any other status ends top mode. If
            // the status has a winner, the winner goes into the header and the notice layout.
            if (lotteryStatusMsg.getMsg().getPeriodStatus() == 1) {
                getHeadlineLotteryActivity(lotteryStatusMsg.getMsg().getConfigId(),
                        lotteryStatusMsg.getMsg().getPeriodId());
            }else {
                setMode(false);
                if (lotteryStatusMsg.getMsg().getWinner() != null) {
                    mTopUserId = lotteryStatusMsg.getMsg().getWinner().getUserId();
                    ImageLoader.load(lotteryStatusMsg.getMsg().getWinner().getUserAvatar(), mHeadlineAvatar,
                            ImageLoader.getPlaceholder(R.mipmap.ic_logo));
                    mHeadlineName.setText(lotteryStatusMsg.getMsg().getWinner().getUserName());
                    mHeadlineMsg.setText(lotteryStatusMsg.getMsg().getHeadlineContent());
                    mHeadlineNoticeLayout.showNotice(lotteryStatusMsg.getMsg());
                }
            }
        }else if (event.eventType.equals("headline:lottery:participate")){
            // Participation rows are built on an io thread and flagged as headline top rows rather
            // than top rows.
            Observable.just((MsgPacket<HeadlineLotteryParticipateMsg>) event.eventObject)
                    .map(new Function<MsgPacket<HeadlineLotteryParticipateMsg>, ChatMessage>() {
                        @Override
                        public ChatMessage apply(MsgPacket<HeadlineLotteryParticipateMsg> lotteryParticipateMsg) throws Exception {
                            ChatMessage chatGroup = new ChatMessage(lotteryParticipateMsg.getMsg().getType(),
                                    String.valueOf(lotteryParticipateMsg.getSenderId()),
                                    lotteryParticipateMsg.getSenderProfile().getUserName(),
                                    lotteryParticipateMsg.getSenderProfile().getUserAvatar(),
                                    lotteryParticipateMsg.getMsg().getContent());
                            chatGroup.setSelf(lotteryParticipateMsg.getSenderId() == Long.valueOf(mUser.getUserId()));
                            chatGroup.setHeadlineTop(true);
                            chatGroup.setMsgId(UUID.randomUUID().toString());
                            chatGroup.setOfficial(lotteryParticipateMsg.getSenderProfile().getUserRole() == 99);
                            return chatGroup;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<ChatMessage>() {
                        @Override
                        public void accept(ChatMessage chatGroup) throws Exception {
                            mChatGroupAdapter.getDiffer().addData(chatGroup);
                            mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
                        }
                    });
        }else if (event.eventType.equals("headline:lottery:heat:change")){
            // Heat change events carry the new heat as a long and only move the progress bar.
            setHeadlineProgress((long) event.eventObject);
        }
    }

    /**
     * Callbacks from the input layout: text sends, expression sends and scrolling when the extra
     * panel opens.
     */
    private InputLayout.MessageHandler mMessageHandler = new InputLayout.MessageHandler() {

        @Override
        public void showGift() {

        }

        @Override
        public void showMore() {
            mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
        }

        @Override
        public void sendText(final String text, final boolean isExpression) {
            if (TextUtils.isEmpty(text)) return;
            // Sends are limited to one per second; a faster tap only shows a toast.
            if (XOnClickListener.isFastOneSecondClick()) {
                XToast.showToast(getString(R.string.sending_frequency_one_per_second));
                return;
            }
            // The send button stays disabled until the network or IM callback re-enables it, which
            // blocks duplicate sends while a request is in flight.
            mInputLayout.setSendEnable(false);
            if (isExpression) {
                // Expression input joins the current lottery period with the text as content. It
                // reads the config and period ids from mHeadlineLotteryInfo, so that field must be
                // set, which only happens in top mode.
                goHeadlineLotteryActivity(mHeadlineLotteryInfo.getConfigId(), mHeadlineLotteryInfo.getPeriodId(), text);
            }else {
                sendMessage(text, isExpression);
            }
        }
    };


    private void sendMessage(String msg, boolean isExpression) {
        if (TextUtils.isEmpty(msg)) {
            XToast.showToast(R.string.message_empty_hint);
            mInputLayout.setSendEnable(true);
            return;
        }
        // The packet mirrors what received messages carry (type, sender id, sender profile), so
        // our own message can be parsed by onXEventMainThread like any other.
        MsgPacket<LiveTextMsg> liveMsg = new MsgPacket<>();
        LiveTextMsg liveTextMsg = new LiveTextMsg(msg);
        liveTextMsg.setType(isExpression ? "headline:facial:expression" : "headline:msg:text");
        liveMsg.setMsg(liveTextMsg);
        liveMsg.setSenderId(Long.valueOf(mUser.getUserId()));
        liveMsg.setTargetId("0");
        LiveUserProfile fromUserProfile = new LiveUserProfile();
        fromUserProfile.setUserId(mUser.getUserId());
        fromUserProfile.setUserName(mUser.getNickName());
        fromUserProfile.setUserAvatar(mUser.getAvatar());
        // Official users are sent with role 99 so receivers show the official mark.
        if (mUser.getIsOfficial() == 1) {
            fromUserProfile.setUserRole(99);
        }
        liveMsg.setSenderProfile(fromUserProfile);

        final String msgJson = XJSONUtils.toJson(liveMsg);

        RongImManager.getInstance().sendMessage("0", msg, msgJson, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                mInputLayout.setSendEnable(true);
                // On success the packet is stored for later loads and reposted locally as a text
                // event. Our own message then reaches the list through the same path as received
                // ones.
                ImMessageManager.Companion.save(liveMsg);
                EventBus.getDefault().post(new XEvent("headline:msg:text", msgJson));
                mInputLayout.setEditText("");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On failure only the button is re-enabled and the typed text is kept for a retry.
                mInputLayout.setSendEnable(true);
            }
        });
    }

    private void getHeadlineLotteryActivity(String configId, String periodId) {
        HttpRequestHelper.request(mContext, ApiServiceFactory.create(LotteryApi.class).getLotteryInfo(configId, periodId))
                .subscribe(new ProgressSubscriber<>(mContext, new HttpOnNextListener<ResultEntity<HeadlineLotteryEntity>>() {
                    @Override
                    public void onNext(ResultEntity<HeadlineLotteryEntity> httpResult) {
                        // Only a successful response with data switches to top mode; any other
                        // response or error leaves the screen as it is.
                        if (httpResult.isSuccess() && httpResult.getData() != null) {
                            setPrizeView(httpResult.getData());
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                }, false));
    }

    private void goHeadlineLotteryActivity(String configId, String periodId, String content) {
        HttpRequestHelper.request(mContext, ApiServiceFactory.create(LotteryApi.class).joinLottery(configId, periodId, content))
                .subscribe(new ProgressSubscriber<>(mContext, new HttpOnNextListener<ResultEntity<BalanceEntity>>() {
                    @Override
                    public void onNext(ResultEntity<BalanceEntity> httpResult) {
                        // The button is re-enabled whatever the outcome, and the input is cleared
                        // on any success, including the low balance case.
                        mInputLayout.setSendEnable(true);
                        if (httpResult.isSuccess()) {
                            mInputLayout.setEditText("");
                            // A negative balance means the user could not pay. A dialog then
                            // offers the recharge screen; otherwise the new balance is written to
                            // the local user record.
                            if (httpResult.getData().getBalance() < 0) {
                                DialogHelper.createDialog(mContext, getString(R.string.little_money_little), "",
                                        getString(R.string.recharge_now), ResUtils.getColor(R.color.white),
                                        R.drawable.btn_login, dialog -> {
                                            dialog.dismiss();
                                            startActivity(new Intent(mContext, RechargeActivity.class));
                                        }, getString(R.string.cancel),
                                        ResUtils.getColor(R.color.txt_303), R.drawable.shape_f7f7fa_c20, null).show();
                            }else {
                                User user = GreenDaoManager.getInstance().getUserDao();
                                user.setCoin(httpResult.getData().getBalance());
                                GreenDaoManager.getInstance().updateUser(user);
                            }
                        }else {
                            XToast.showToast(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable e) {
                        mInputLayout.setSendEnable(true);
                    }
                }));
    }

    /**
     * Each stored packet becomes a row inserted at index 0. The list ends up in reverse order:
     * stored A, B, C are shown as C, B, A. The list then jumps to its last row.
     */
    private void setOfflineMsg(List<MsgPacket<LiveTextMsg>> msgList) {
        for (MsgPacket<LiveTextMsg> msg : msgList) {
            ChatMessage chatGroup = new ChatMessage(msg.getMsg().getType(),
                    String.valueOf(msg.getSenderId()),
                    msg.getSenderProfile().getUserName(),
                    msg.getSenderProfile().getUserAvatar(),
                    msg.getMsg().getText());
            chatGroup.setSelf(msg.getSenderId() == Long.valueOf(mUser.getUserId()));
            // Stored packets carry no flags, so the top and headline top marks are rebuilt from
            // the type string.
            chatGroup.setTop(chatGroup.getType().equals("headline:msg:top"));
            chatGroup.setHeadlineTop(chatGroup.getType().equals("headline:lottery:participate"));
            chatGroup.setOfficial(msg.getSenderProfile().getUserRole() == 99);
            chatGroup.setMsgId(UUID.randomUUID().toString());
            mChatGroupAdapter.getDiffer().addData(0, chatGroup);
        }
        mRecyclerView.scrollToPosition(mChatGroupAdapter.getItemCount() - 1);
    }

    /**
     * Posts a paid headline. A negative balance in the reply opens the recharge dialog and stops
     * there. Otherwise the coin balance is stored and a success toast shown.
     */
    private void sendHeadline(String msg) {
        HttpRequestHelper.request(mContext, ApiServiceFactory.create(HeadlineApi.class).postHeadline(msg))
                .subscribe(new ProgressSubscriber<>(mContext, new HttpOnNextListener<ResultEntity<BalanceEntity>>() {
                    @Override
                    public void onNext(ResultEntity<BalanceEntity> httpResult) {
                        if (httpResult.isSuccess()) {
                            if (httpResult.getData().getBalance() < 0) {
                                DialogHelper.createDialog(mContext, getString(R.string.little_money_little), "",
                                        getString(R.string.recharge_now), ResUtils.getColor(R.color.white),
                                        R.drawable.btn_login, dialog -> {
                                            dialog.dismiss();
                                            startActivity(new Intent(mContext, RechargeActivity.class));
                                        }, getString(R.string.cancel),
                                        ResUtils.getColor(R.color.txt_303), R.drawable.shape_f7f7fa_c20, null).show();
                                return;
                            }
                            User user = GreenDaoManager.getInstance().getUserDao();
                            user.setCoin(httpResult.getData().getBalance());
                            GreenDaoManager.getInstance().updateUser(user);
                            XToast.showToastImage(getString(R.string.headline_send_success), R.drawable.icon_toast_success);
                        }else {
                            XToast.showToast(httpResult.getMsg());
                        }
                    }

                    @Override
                    public void error(Throwable e) {

                    }
                }));
    }

    /**
     * Switches every header, title, input and spacing view between top mode (lottery running) and
     * normal mode. The status bar font is dark only in normal mode because the top mode background
     * is dark.
     */
    private void setMode(boolean isTop) {
        if (!isTop)isFull = false;
        ImmersionBar.with(this)
                .statusBarDarkFont(!isTop)
                .transparentStatusBar()
                .init();
        mBgView.setBackgroundResource(isTop ? R.drawable.bg_headline_top : R.color.transparent);
        mTitle.setText(isTop ? getString(R.string.headline_grab) : getString(R.string.details));
        mTitle.setTextColor(!isTop ? ResUtils.getColor(R.color.txt_333) : ResUtils.getColor(R.color.white));
        mBack.setImageResource(!isTop ? R.drawable.icon_back : R.drawable.icon_back_white);
        mTopView.setBackgroundResource(!isTop ? R.color.white : R.color.transparent);
        mZoom.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mGrab.setVisibility(isTop ? View.GONE : View.VISIBLE);
        mTime.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mRule.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mNumber.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mModeNormalView.setVisibility(isTop ? View.GONE : View.VISIBLE);
        mModeTopView.setVisibility(isTop ? View.VISIBLE : View.GONE);
        mInputLayout.setMode(isTop);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSpace.getLayoutParams();
        // In top mode the spacer gets a 44dp bottom margin to leave room below the header.
        layoutParams.bottomMargin = isTop ? AutoSizeUtils.dp2px(BaseApp.getInstance(), 44) : 0;
        mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
        // Leaving top mode drops all lottery state: the info, period number, countdown, prize and
        // heat rows, mMaxHeat and the animation. setHeadlineProgress and the timer then stay idle
        // until setPrizeView runs again.
        if (isTop == false) {
            mHeadlineLotteryInfo = null;
            mNumber.setText("");
            BackgroundTasks.getInstance().removeCallbacks(timer);
            mPrizeView.removeAllViews();
            mProgressNumber.removeAllViews();
            mMaxHeat = 0;
            mProgressSvga.stopAnimation();
        }
    }

    private void showInputDialog() {
        Dialog dialog = new HeadlineInputDialog(this) {
            @Override
            public void input(String text) {
                XKeyboardUtil.hideKeyboard(mActivity);
                // An empty dialog text sends nothing; the dialog only hides the keyboard.
                if (!TextUtils.isEmpty(text)) {
                    sendHeadline(text);
                }
            }
        };
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
                XKeyboardUtil.hideKeyboard(HeadlineActivity.this.mActivity);
            }
        });
        dialog.show();
    }

    private void setPrizeView(HeadlineLotteryEntity info) {
        // The info must be stored before setMode and the timer start, because the timer reads it.
        // setMode(true) sets a generic title, which the next line replaces with the activity name.
        this.mHeadlineLotteryInfo = info;
        setMode(true);
        mTitle.setText(info.getActivityName());
        mNumber.setText(getString(R.string.headline_period_number, String.valueOf(info.getPeriodId())));
        mInputLayout.setHeadlinePrice(info.getPrice(), info.getPriceType());
        BackgroundTasks.getInstance().runOnUiThread(timer);
        mPrizeView.removeAllViews();
        mProgressNumber.removeAllViews();
        // For each reward item, one prize view and one heat label are added with width 0 and
        // weight 1, so both rows split the width into equal columns. Child index i in both rows
        // belongs to reward item i, which setHeadlineProgress relies on.
        for (RewardEntity item : info.getRewardItems()) {
            // mMaxHeat is only raised here, never lowered; setMode(false) is what resets it to 0.
            if (item.getMinHeat() > mMaxHeat) mMaxHeat = item.getMinHeat();
            IncludeHeadlinePrize headlinePrize = new IncludeHeadlinePrize(mContext, R.layout.include_headline_prize);
            headlinePrize.setPrizeInfo(item.getRewardImage(), item.getRewardName(), item.getRewardValue());
            View headlineView = headlinePrize.getView();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight=1;
            headlineView.setLayoutParams(layoutParams);
            mPrizeView.addView(headlineView);
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setText(String.valueOf(item.getMinHeat()));
            textView.setTextColor(ResUtils.getColor(R.color.white));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            textView.setLayoutParams(layoutParams);
            mProgressNumber.addView(textView);
        }
        setHeadlineProgress(info.getHeat());
    }

    /**
     * Draws heat progress across the equal-width reward columns. The cover view's width shrinks as
     * heat grows, and the column of the last reached reward is lit.
     */
    private void setHeadlineProgress(long heat) {
        if (isFull || mMaxHeat == 0) {
            return;
        }
        // Without reward items there are no columns to measure, so the full fire animation is
        // shown and the cover is hidden.
        if (mHeadlineLotteryInfo == null || mHeadlineLotteryInfo.getRewardItems() == null || mHeadlineLotteryInfo.getRewardItems().isEmpty()) {
            setHeadlineProgressImage("anim/progress_fire.svga");
            mProgressCover.setVisibility(View.GONE);
            return;
        }

        for (RewardEntity item : mHeadlineLotteryInfo.getRewardItems()) {
            // Dims each column whose minHeat is not yet reached. Both branches below then set
            // every column's alpha again, so that only one column stays at full.
            mPrizeView.getChildAt(mHeadlineLotteryInfo.getRewardItems().indexOf(item)).setAlpha(heat < item.getMinHeat() ? 0.5f : 1);
            mProgressNumber.getChildAt(mHeadlineLotteryInfo.getRewardItems().indexOf(item)).setAlpha(heat < item.getMinHeat() ? 0.5f : 1);
        }

        // Reaching the top threshold shows the fire animation with no cover and lights only the
        // last column. Because isFull is set, later heat events are ignored.
        if (heat >= mMaxHeat) {
            isFull = true;
            setHeadlineProgressImage("anim/progress_fire.svga");
            mProgressCover.setVisibility(View.GONE);
            for (int i = 0; i < mPrizeView.getChildCount(); i++) {
                mPrizeView.getChildAt(i).setAlpha(i == mPrizeView.getChildCount() - 1 ? 1 : 0.5f);
                mProgressNumber.getChildAt(i).setAlpha(i == mPrizeView.getChildCount() - 1 ? 1 : 0.5f);
            }
        }else {
            setHeadlineProgressImage("anim/progress.svga");
            mProgressCover.setVisibility(View.VISIBLE);
            int screenWidth = XAppUtils.getScreenWidth(mContext);
            //等分数
            int avg = screenWidth / mHeadlineLotteryInfo.getRewardItems().size();
            //是否刚好
            boolean isEqual = false;

            int position = 0;
            int addPix = 0;

            // Finds the pair of items whose thresholds enclose the heat; position is the index of
            // the upper one. With thresholds 100, 200, 300 and heat 150, position is 1. For heat
            // below the first threshold no pair matches and position stays 0.
            for (int i = 0; i < mHeadlineLotteryInfo.getRewardItems().size() - 1; i++) {
                RewardEntity prev = mHeadlineLotteryInfo.getRewardItems().get(i);
                RewardEntity next = mHeadlineLotteryInfo.getRewardItems().get(i + 1);
                if (heat >= prev.getMinHeat() && heat < next.getMinHeat()) {
                    isEqual = heat == prev.getMinHeat();
                    position = i + 1;
                }

            }

            for (int i = 0; i < mPrizeView.getChildCount(); i++) {
                // Lights column position - 1, the last reached reward; with position 0 nothing is
                // lit.
                mPrizeView.getChildAt(i).setAlpha(i == position - 1 ? 1 : 0.5f);
                mProgressNumber.getChildAt(i).setAlpha(i == position - 1 ? 1 : 0.5f);
            }

            if (!isEqual) {
                // addPix is the share of one column already covered toward the next threshold.
                // Screen width 1080 and thresholds 100, 200, 300 give avg 360. For heat 150: next
                // is 200, prev is 100, sub is 50, and addPix = 360 - 50*360/100 = 180. With
                // position 0, prev counts as 0: heat 50 against threshold 100 also gives 180.
                RewardEntity rewardNextEntity = mHeadlineLotteryInfo.getRewardItems().get(position);
                RewardEntity rewardPrevEntity = position > 0 ? mHeadlineLotteryInfo.getRewardItems().get(position - 1) : null;
                //距离下一个值的差值
                long sub = Math.abs(rewardNextEntity.getMinHeat() - heat);

                addPix = avg - (int) (sub * avg / (rewardNextEntity.getMinHeat() - (rewardPrevEntity == null ? 0 : rewardPrevEntity.getMinHeat())));
            }

            // Heat 0 uses a fixed 42dp. Otherwise margin = position*avg - avg/2 + 16dp + addPix.
            // For heat 150 that is 360 - 180 + 16dp + 180 = 360px + 16dp, leaving the cover 1080 -
            // 360px - 16dp wide. An exact threshold such as 200 gives position 2 and addPix 0, so
            // the margin falls on the middle of the second column.
            int margin = heat == 0 ? AutoSizeUtils.dp2px(BaseApp.getInstance(), 42) :
                    ((position * avg) - (avg / 2) + AutoSizeUtils.dp2px(BaseApp.getInstance(), 16) + addPix);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mProgressCover.getLayoutParams();
            layoutParams.width = screenWidth - margin;
            mProgressCover.setLayoutParams(layoutParams);
        }
    }

    /**
     * Loads an SVGA asset by path and starts it once parsed. Parse errors are ignored, so the
     * previous animation keeps playing.
     */
    private void setHeadlineProgressImage(String data) {
        SvgaManager.INSTANCE.load(data, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                mProgressSvga.setImageDrawable(drawable);
                mProgressSvga.startAnimation();
            }

            @Override public void onError() { }
        });
    }

    private void softKeyboardListener() {
        // The input layout is raised by the keyboard height through its bottom margin and dropped
        // back to 0 when the keyboard hides. Each change scrolls the list to its end so the latest
        // message stays above the input.
        SoftKeyboardHelper.register(mActivity, new SoftKeyboardHelper.SoftKeyboardListener() {
            @Override
            public void keyBoardShow(int height) {
                XLog.v("keyBoardShow" + ".height: " + height);
                mInputLayout.keyBoardShow();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInputLayout.getLayoutParams();
                layoutParams.bottomMargin = height;
                mInputLayout.setLayoutParams(layoutParams);
                mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
            }

            @Override
            public void keyBoardHide(int height) {
                XLog.v("keyBoardHide" + ".height: " + height);
                mInputLayout.keyBoardHide();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInputLayout.getLayoutParams();
                layoutParams.bottomMargin = 0;
                mInputLayout.setLayoutParams(layoutParams);
                mRecyclerView.smoothScrollToPosition(mChatGroupAdapter.getItemCount());
            }
        });
    }
}
