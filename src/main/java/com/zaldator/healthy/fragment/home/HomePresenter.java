/*
 * Fetches the home screen's data from ApiClient and pushes it into a HomeDataView: hot
 * consultations with loading, refresh and retry handling, department tags, banners, and the user's
 * sign status. Each request is composed with the view's bindLifecycle transformer, and two
 * Observable.Transformer fields turn API lists into display items. Event-bus handlers are
 * registered under the presenter's own identity, so unsubscribeAll can drop them together.
 */
package com.zaldator.healthy.fragment.home;

import android.util.Pair;

import com.zaldator.base.api.ApiException;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.ResponseCallback;
import com.zaldator.base.event.RxBus;
import com.zaldator.base.utils.LogUtils;
import com.zaldator.healthy.been.home.Banner;
import com.zaldator.healthy.been.home.HotConsult;
import com.zaldator.healthy.been.home.TagsBean;
import com.zaldator.healthy.been.hospital.HotDept;
import com.zaldator.healthy.been.user.LoginUser;
import com.zaldator.healthy.healthRecord.api.HealthRecordApiProvider;
import com.zaldator.healthy.widget.EmptyLayout;
import com.zaldator.healthy.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;
import rx.functions.Action0;
import rx.Subscriber;
import rx.Subscription;

public class HomePresenter implements HomeView {

  private RxBus eventBus;
  LoginUser loginUser;
  private HomeDataView view;
  private int currentPage = 1;


  public HomePresenter(HomeDataView view, RxBus eventBus, LoginUser loginUser) {
    this.view = view;
    this.eventBus = eventBus;
    this.loginUser = loginUser;
  }
  /**
   * refresh is true for pull-to-refresh: then no loading indicator appears, and a thrown error
   * only stops the refresh animation. Retries always pass false, so a retry shows the loading
   * state.
   */
  @Override
  public void loadData(final boolean refresh) {
    ApiClient.getHotConsult("")
        .doOnSubscribe(new Action0() {
          @Override
          public void call() {
            // doOnSubscribe runs when subscribe is called, before the request is sent.
            if (!refresh)
              view.showLoading();
          }

        })
        .compose(view.<BaseResult<HotConsult, Void>>bindLifecycle())
        .subscribe(new Subscriber<BaseResult<HotConsult, Void>>() {
          @Override
          public void onNext(BaseResult<HotConsult, Void> result) {
            view.stopRefresh();
            view.hideLoading();
            // A non-success code is shown as a network error even during a refresh, unlike the
            // onError path.
            if (result.code == BaseResult.SUCCESS) {
              view.setData(result.data);
            } else {
              view.showNetworkError(new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                  loadData(false);
                }
              });
            }
          }

          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            // Only the showNetworkError call falls under this if; stopRefresh below runs in both
            // modes.
            if (!refresh)
              //显示异常信息，点击可以重试
              view.showNetworkError(new EmptyLayout.RetryListener() {
                @Override
                public void onRetry() {
                  loadData(false);
                }
              });
            view.stopRefresh();
          }
        });

  }

  /**
   * view is read when call runs, not when this field is initialised, since field initialisers run
   * before the constructor body sets view. Example: a list of three HotDept items is split up, and
   * each item becomes a TagsBean built from the id twice and the dept name. toList then emits one
   * three-item list in the same order once the source completes.
   */
  private Observable.Transformer<List<HotDept>, List<TagsBean>> tagsTransformer = new Observable.Transformer<List<HotDept>, List<TagsBean>>() {

    @Override
    public Observable<List<TagsBean>> call(Observable<List<HotDept>> listObservable) {
      return listObservable.flatMap(new rx.functions.Func1<List<HotDept>, Observable<HotDept>>() {
        @Override
        public Observable<HotDept> call(List<HotDept> deptList) {
          return Observable.from(deptList);
        }
      }).map(new rx.functions.Func1<HotDept, TagsBean>() {
        @Override
        public TagsBean call(HotDept dept) {
          return new TagsBean(dept.getId(), dept.getId(), dept.getDeptName());
        }
      }).toList().compose(view.<List<TagsBean>>bindLifecycle());
    }

  };

  /**
   * stopRefresh runs on success and on error alike, so a refresh spinner ends even if the tags
   * fail.
   */
  @Override
  public void loadTags() {
    ApiClient.getHotDepartments("1","7")
        .flatMap(new rx.functions.Func1<BaseResult<HotDept,Void>, Observable<List<HotDept>>>() {
          @Override
          public Observable<List<HotDept>> call(BaseResult<HotDept,Void> baseResult) {

            return Observable.<List<HotDept>>just(baseResult.data);
          }
        })
        .compose(tagsTransformer)
        .subscribe(new Observer<List<TagsBean>>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {
            view.stopRefresh();
          }

          @Override
          public void onNext(List<TagsBean> tagsBeen) {
            view.showTags(tagsBeen);
            view.stopRefresh();
          }
        });
  }

  private Observable.Transformer<List<Banner>, List<BannerItem>> bannerTransformer = new Observable.Transformer<List<Banner>, List<BannerItem>>() {

    @Override
    public Observable<List<BannerItem>> call(Observable<List<Banner>> listObservable) {
      return listObservable.flatMap(new rx.functions.Func1<List<Banner>, Observable<Banner>>() {
        @Override
        public Observable<Banner> call(List<Banner> movieEntityList) {
          return Observable.from(movieEntityList);
        }
      }).map(new rx.functions.Func1<Banner, BannerItem>() {
        @Override
        public BannerItem call(Banner movieEntity) {
          return new BannerItem(movieEntity.getUrl(), movieEntity.getTitle(),
              movieEntity.getPicUrl(),movieEntity.getType());
        }
      }).toList().compose(view.<List<BannerItem>>bindLifecycle());
    }

  };

  @Override
  public void initView() {

    // On any error and on an empty result, a single placeholder BannerItem is shown, so
    // showBanners always receives at least one item.
    ApiClient.getBanners(3).flatMap(
        new rx.functions.Func1<BaseResult<Banner,Void>, Observable<List<Banner>>>() {
          @Override public Observable<List<Banner>> call(BaseResult<Banner,Void> banner) {
            return Observable.<List<Banner>>just(banner.data);
          }
        }).compose(bannerTransformer).subscribe(new Observer<List<BannerItem>>() {

      @Override public void onCompleted() {

      }

      @Override public void onError(Throwable e) {
        com.orhanobut.logger.Logger.e("广告图片："+e.toString());
        List<BannerItem> bannerItems = new ArrayList<>();
        bannerItems.add(new BannerItem("","","","1"));
        view.showBanners(bannerItems);
      }

      @Override public void onNext(List<BannerItem> banner) {
        if (banner.isEmpty()){
          banner.add(new BannerItem("","","","1"));
        }
        view.showBanners(banner);
      }
    });
  }

  /**
   * 订阅事件
   */
  @Override
  public <T> void subscribe(Class<T> eventType, rx.functions.Action1<T> onEvent) {
    // Handler errors are logged and not passed on. The subscription is stored with this presenter
    // as its key, so unsubscribeAll, which passes the same key, can cancel the handlers together.
    Subscription subscription =
        eventBus.subscribe(eventType, onEvent, new rx.functions.Action1<Throwable>() {
          @Override
          public void call(Throwable throwable) {
            LogUtils.e("HomePresenterImpl", throwable.toString());
          }
        });
    eventBus.addSubscription(this, subscription);
  }

  @Override
  public void unsubscribeAll() {
    eventBus.unsubscribe(this);
  }

  /**
   * Needs a non-null loginUser. The request body is built by formatting a string: for an idCard of
   * X1 it is {"idCard":"X1"}. The dialog opened in onStart is dismissed on both success and error.
   */
  @Override public void initData() {

    String param = String.format("{\"idCard\":\"%s\"}", loginUser.getIdCard());
    ApiClient.subscribe(
        HealthRecordApiProvider.getHealthRecordApi().getSignStatus(param),
        view.<Pair<List<Void>,Map<String,String>>>bindLifecycle(),
        new ResponseCallback<Pair<List<Void>,Map<String,String>>>() {
          @Override public void onStart() {
            super.onStart();
            view.showDialog();
          }

          @Override
          public void onSuccess(Pair<List<Void>,Map<String, String>> response) {
            view.dismissDialog();
            // The status comes from the pair's second element. If the signStatus key is absent,
            // showSignStatus receives null, and with no map at all the view is left unchanged.
            if (response.second != null) {
              String status = response.second.get("signStatus");
              view.showSignStatus(status);
            }
          }

          @Override
          public void onError(ApiException e) {
            super.onError(e);
            view.dismissDialog();
            // The user sees the exception message as a toast; des and the exception itself only go
            // to the log.
            view.showToast(e.getMessage());
            com.orhanobut.logger.Logger.e(e.des+"  "+e);
          }
        }
    );
  }

}
