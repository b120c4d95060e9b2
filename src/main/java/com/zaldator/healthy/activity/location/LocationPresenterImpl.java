/*
 * Loads, converts and searches the city list for the location screen. refresh reads all cities
 * from the local greenDAO store and fetches them from the server only when the store is empty,
 * inserting them into the store first. Both paths run through cityTransformer, which turns each
 * CityVo into an index entry under its first pinyin letter or a hot-city section, then sort the
 * list and hand it to the view. searchCities queries the same store, and selectCity posts the
 * chosen city on the given RxBus.
 */
package com.zaldator.healthy.activity.location;

import com.zaldator.base.api.ApiClient;
import com.zaldator.base.api.BaseResult;
import com.zaldator.base.event.RxBus;
import com.zaldator.healthy.been.CityVo;
import com.zaldator.healthy.been.CityVoDao;
import com.zaldator.healthy.been.DaoSession;
import com.zaldator.healthy.widget.EmptyLayout;
import com.zaldator.healthy.widget.quickindex.CityEntity;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscriber;

public class LocationPresenterImpl implements LocationPresenter {

    private DaoSession daoSession;
    private LocationView view;
    /**
     * Bus that selectCity posts each chosen city to.
     */
    private RxBus cityStore;

    /**
     * Shared by every conversion in cityTransformer; toCityEntity sets uppercase, toneless output
     * on it before each use.
     */
    private HanyuPinyinOutputFormat pinyinFormat = new HanyuPinyinOutputFormat();
    /**
     * Reset to 1 on a pull refresh and increased after each successful load.
     */
    private int pageNumber = 1;

    public LocationPresenterImpl(LocationView view, DaoSession daoSession, RxBus cityStore) {
        this.view = view;
        this.daoSession = daoSession;
        this.cityStore = cityStore;
    }

    @Override
    public void getLayoutId() { // ListPresenter's load-more hook; the city list has one page

    }

    @Override
    public void refresh(boolean refresh) {
        if (refresh) {
            pageNumber = 1;
        }
        List<CityVo> cities = daoSession.getCityVoDao().loadAll();
        // An empty store sends the load to the server, whose results get inserted, so later calls
        // find rows and take the local path.
        if (cities.size() == 0) {
            loadCitiesFromServer(refresh);
        } else {
            // Local path: the query's list is split back into single CityVo items so that
            // cityTransformer can map each one and collect them into one list again.
            daoSession.getCityVoDao().queryBuilder().rx()
                    .list()
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(listToObservable())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // A pull refresh skips the loading view and is ended by stopRefresh in
                            // the handlers below instead.
                            if (!refresh) {
                                view.showLoading();
                            }
                        }
                    })
                    .compose(cityTransformer)
                    .subscribe(new Subscriber<List<CityEntity>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Retry from the error view repeats the work as a plain load,
                            // refresh(false), which shows the loading view again.
                            if (refresh) {
                                view.stopRefresh();
                            } else {
                                view.showNetworkError(new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            }

                        }

                        @Override
                        public void onNext(List<CityEntity> cities) {
                            handleCities(cities);
                        }

                        private void handleCities(List<CityEntity> cities) {
                            // A zero-length list shows the empty view with a retry instead of
                            // setting data.
                            if (cities.size() > 0) {
                                // Sorted in place by CityEntity's natural ordering before it
                                // reaches the view.
                                Collections.sort(cities);
                                view.setData(cities);
                                pageNumber++;
                                if (refresh) {
                                    view.stopRefresh();
                                } else {
                                    view.hideLoading();
                                }
                            } else {
                                view.showEmpty(new EmptyLayout.RetryListener() {
                                    @Override
                                    public void onRetry() {
                                        refresh(false);
                                    }
                                });
                            }
                        }
                    });
        }

    }

    private void loadCitiesFromServer(final boolean refresh) {
        // Requests cities with levelType 2; the JSON string is passed to ApiClient unchanged.
        ApiClient.getCities("{\"levelType\":2}")
                .flatMap(resultToObservable())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (!refresh) {
                            view.showLoading();
                        }

                    }
                })
                .compose(cityTransformer)
                .subscribe(new Subscriber<List<CityEntity>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (refresh) {
                            view.stopRefresh();
                        } else {
                            view.showNetworkError(new EmptyLayout.RetryListener() {
                                @Override
                                public void onRetry() {
                                    refresh(false);
                                }
                            });
                        }

                    }

                    @Override
                    public void onNext(List<CityEntity> cities) {
                        handleCities(cities);
                    }

                    // Server results are set even when empty, with no empty view, unlike the local
                    // path.
                    private void handleCities(List<CityEntity> cities) {
                        Collections.sort(cities);
                        view.setData(cities);
                        pageNumber++;
                        if (refresh) {
                            view.stopRefresh();
                        } else {
                            view.hideLoading();
                        }
                    }
                });

    }

    @Override
    public void selectCity(CityVo city) {
        cityStore.post(city);
    }

    @Override
    public void searchCities(String keyword) {
        // Uses LIKE "%keyword%", so a row matches when its name, pinyin or city code contains the
        // keyword anywhere; "hang" matches every pinyin containing it. An empty keyword gives "%%"
        // and matches every row.
        daoSession.getCityVoDao().queryBuilder().whereOr(CityVoDao.Properties.Name.like("%" + keyword.toString() + "%"),
                CityVoDao.Properties.Pinyin.like("%" + keyword.toString() + "%"),
                CityVoDao.Properties.CityCode.like("%" + keyword.toString() + "%"))
                .rx().list()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<CityVo>>() {
                    @Override
                    public void call(List<CityVo> result) {
                        handleResult(result);
                    }

                    private void handleResult(List<CityVo> result) {
                        // No matches: one placeholder row with status "-1" is added to the result
                        // list so the screen shows a message row, which the activity's click
                        // handler ignores.
                        if (result.size() == 0) {
                            CityVo sorry = new CityVo();
                            sorry.setName("抱歉，未找到相关位置，可尝试修改后重试");
                            sorry.setStatus("-1");
                            result.add(sorry);
                            view.showSearchResult(result);
                        } else {
                            view.showSearchResult(result);
                        }
                    }
                });
    }

    private Func1<BaseResult<CityVo, String>, Observable<CityVo>> resultToObservable() {
        return new Func1<BaseResult<CityVo, String>, Observable<CityVo>>() {
            @Override
            public Observable<CityVo> call(BaseResult<CityVo, String> result) {
                // Saves the whole batch in one transaction before emitting, so the store holds the
                // cities even if the later mapping fails.
                List<CityVo> cities = result.data;
                daoSession.getCityVoDao().insertInTx(cities);
                return Observable.from(cities);
            }
        };
    }

    private Observable.Transformer<CityVo, List<CityEntity>> cityTransformer = new Observable.Transformer<CityVo, List<CityEntity>>() {
        @Override
        public Observable<List<CityEntity>> call(Observable<CityVo> cityObservable) {
            // Each CityVo becomes one CityEntity, toList waits for the source to complete and
            // emits them all as a single list, and bindLifecycle ties the stream to the view's
            // lifecycle.
            return cityObservable
                    .map(new Func1<CityVo, CityEntity>() {
                        @Override
                        public CityEntity call(CityVo vo) {
                            return toCityEntity(vo);
                        }

                        private CityEntity toCityEntity(CityVo vo) {
                            pinyinFormat.setCaseType(HanyuPinyinCaseType.UPPERCASE);
                            pinyinFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                            String cityName = vo.getName();
                            CityEntity city = new CityEntity();
                            // A name containing any of these five city names goes into the
                            // hot-city section instead of a letter group.
                            if (cityName.contains("上海市") || cityName.contains("杭州市") || cityName.contains("广州市") ||
                                    cityName.contains("北京市") || cityName.contains("深圳市")) {  //热门城市
                                city.setSortLetter("热门城市");
                                // The id goes into name as a decimal string and the Chinese name
                                // into pinyin; the activity's click handler reads them back the
                                // same way.
                                city.setName("" + vo.getId());
                                city.setPinyin(cityName);
                            } else {
                                try {
                                    // When the first character has several readings, only the
                                    // first is used. For example, with uppercase toneless output a
                                    // reading "CHENG" gives the sort letter "C".
                                    String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(cityName.charAt(0), pinyinFormat);
                                    // If the first character has no pinyin, for example a Latin
                                    // letter, the array is null and the entity is returned with no
                                    // sort letter, name or pinyin set.
                                    if (pinyin != null) {
                                        String sortLetter = pinyin[0].substring(0, 1).toUpperCase(Locale.getDefault());
                                        city.setSortLetter(sortLetter);
                                        city.setName("" + vo.getId());  //这里的Name居然存放的是Id
                                        city.setPinyin(cityName);
                                    }
                                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                                }
                            }
                            return city;
                        }
                    }).toList()
                    .compose(view.<List<CityEntity>>bindLifecycle());
        }
    };

    /**
     * Splits one emitted list into its items so they can pass through cityTransformer one by one.
     */
    private Func1<List<CityVo>, Observable<CityVo>> listToObservable() {
        return new Func1<List<CityVo>, Observable<CityVo>>() {
            @Override
            public Observable<CityVo> call(List<CityVo> cityVos) {
                return Observable.from(cityVos);
            }
        };
    }
}
