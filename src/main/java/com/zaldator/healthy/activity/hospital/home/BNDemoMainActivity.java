/*
 * Shows one hospital, passed in as a parcelable, on an embedded Baidu map next to the device's
 * live position, and offers routes to it. A LocationClient delivers a fix every second to
 * BaiduLocationReceiver, which stores latitude, longitude and accuracy in fields. onSensorChanged
 * updates direction from the orientation sensor, and both rebuild the same MyLocationData from
 * those fields. The first fix triggers showHospitalOnMap, which needs them set. Routes open
 * through intents to external map apps or a web page; the navi engine is initialised only once a
 * cache folder exists and runtime permissions are granted, with retries from
 * onRequestPermissionsResult.
 */
package com.zaldator.healthy.activity.hospital.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.log.core.Logger;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.navisdk.adapter.BNOuterLogUtil;
import com.baidu.navisdk.adapter.BNOuterTTSPlayerCallback;
import com.baidu.navisdk.adapter.BNRoutePlanNode;
import com.baidu.navisdk.adapter.BNRoutePlanNode.CoordinateType;
import com.baidu.navisdk.adapter.BNaviSettingManager;
import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.zaldator.base.ui.activity.BaseActivity;
import com.zaldator.base.utils.StringUtils;
import com.zaldator.base.utils.SnackbarUtils;
import com.zaldator.base.utils.ToastUtils;
import com.zaldator.healthy.R;
import com.zaldator.healthy.baidu.utils.BaiduMapUtils;
import com.zaldator.healthy.baidu.guide.BNDemoGuideActivity;
import com.zaldator.healthy.been.LocationEntity;
import com.zaldator.healthy.been.hospital.Hospital;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class BNDemoMainActivity extends BaseActivity implements SensorEventListener {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    private Hospital hospital;

    @Override
    protected void initListeners() {
        // launch puts the extra under this key. Without it the method returns before the sensor
        // manager, map and location client are set up.
        hospital = getIntent().getParcelableExtra("hospital");
        if(hospital == null){
            return;
        }

        initToolbar(toobar, true, hospital.getHospName());
        name.setText(hospital.getHospName());
        address.setText(hospital.getHospAddress());

        // Map and location setup runs whether or not the cache folder or navi engine later become
        // available.
        initMapAndLocation();

        BNOuterLogUtil.setLogSwitcher(true);
        // The navi engine is initialised only when the cache folder under external storage exists
        // or could be created.
        if (initNaviDirectory()) {
            initBaiduNavi();
        }
    }

    /**
     * Creates the sensor manager, starts in NORMAL mode, wires the mode button to
     * switchLocationMode, enables the map's location layer and starts periodic positioning.
     */
    private void initMapAndLocation() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        locationMode = MyLocationConfiguration.LocationMode.NORMAL;

        requestLocButton.setText("普通");
        View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchLocationMode();
                }};
                requestLocButton.setOnClickListener(listener);

                // 地图初始化
                mMapView.showZoomControls(false);
        baiduMap = mMapView.getMap();
        baiduMap.setMyLocationEnabled(true);

        // 定位初始化
        locationClient = new LocationClient(this);
        // Registering before start lets the first fix reach BaiduLocationReceiver.
        locationClient.registerLocationListener(locationListener);

        // 通过LocationClientOption设置LocationClient相关参数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll fixes match the BD09LL route nodes built from latitude and longitude in
        // launchNavigation.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, so onReceiveLocation runs repeatedly rather than once.
        option.setScanSpan(1000);

        // 设置locationClientOption
        locationClient.setLocOption(option);

        // 开始定位
        locationClient.start();
    }

    /**
     * Cycles NORMAL to FOLLOWING to COMPASS and back to NORMAL. Each step updates the button
     * label, the menu item title when one exists, and the map's location configuration. Moving
     * into FOLLOWING or NORMAL also animates the overlook to 0; entering COMPASS leaves the tilt
     * as it is.
     */
    private void switchLocationMode() {
        switch (locationMode) {
        case NORMAL:
            requestLocButton.setText("跟随");
            if (locationModeMenuItem != null) {
                locationModeMenuItem.setTitle("跟随");
            }
            locationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, locationIcon));
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.overlook(0);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            break;
        case COMPASS:
            requestLocButton.setText("普通");
            if (locationModeMenuItem != null) {
                locationModeMenuItem.setTitle("普通");
            }
            locationMode = MyLocationConfiguration.LocationMode.NORMAL;
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, locationIcon));
            MapStatus.Builder builderOne = new MapStatus.Builder();
            builderOne.overlook(0);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builderOne.build()));
            break;
        case FOLLOWING:
            requestLocButton.setText("罗盘");
            if (locationModeMenuItem != null) {
                locationModeMenuItem.setTitle("罗盘");
            }
            locationMode = MyLocationConfiguration.LocationMode.COMPASS;
            baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(locationMode, true, locationIcon));
            break;
        default:
            break;
        }
    }

    /**
     * Marks the hospital when both coordinate strings are non-empty, sets the distance label from
     * the current fix, and animates to bounds that always hold the current position and, when
     * marked, the hospital. It reads the latitude and longitude fields, so it must run after a fix
     * has been stored.
     */
    private void showHospitalOnMap() {
        int[] resId = new int[] { R.mipmap.icon_gcoding, R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon,
                R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon,
                R.mipmap.hospital_home_icon, R.mipmap.hospital_home_icon };

        LatLngBounds.Builder builderToZoom = new LatLngBounds.Builder();
        LatLng ptCenter = new LatLng(latitude, longitude);


        // Without both coordinates, no marker or distance is set and the bounds hold only the
        // current position.
        if (StringUtils.isNotEmpty(hospital.getLat()) && StringUtils.isNotEmpty(hospital.getLng())) {
            LatLng ll = new LatLng(Double.parseDouble(hospital.getLat()), Double.parseDouble(hospital.getLng()));
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(resId[0]);
            MarkerOptions option = new MarkerOptions().position(ll).icon(bitmapDescriptor);
            Marker mMarker = (Marker) (baiduMap.addOverlay(option));
            builderToZoom.include(ll);

            distanceMeters = BaiduMapUtils.getDistance(ll, ptCenter);

            // Distances over 1000 m show in whole km. The cast applies before the division, so
            // 2500 m gives 2500/1000 = 2 and "2km". Exactly 1000 m fails the > 1 test and shows
            // "1000m", and 800 m shows "800m".
            if(distanceMeters/1000 > 1){
                distance.setText("距离"+(int)distanceMeters / 1000 + "km");
            }else {
                distance.setText("距离"+(int)distanceMeters + "m");
            }
        }
        builderToZoom.include(ptCenter);
        // Fits the bounds into the map view's current pixel size.
        MapStatusUpdate msUpdate = MapStatusUpdateFactory.newLatLngBounds(builderToZoom.build(), mMapView.getWidth(), mMapView.getHeight());
        baiduMap.animateMapStatus(msUpdate);
    }

    /**
     * Handles each periodic fix. A fix is skipped when it is null or when onDestroy has already
     * cleared mMapView.
     */
    public class BaiduLocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location != null && mMapView != null) {

                // These fields are shared with onSensorChanged, which rebuilds the location data
                // from them whenever the heading moves.
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                accuracy = location.getRadius();

                // 此处设置开发者获取到的方向信息，顺时针0-360
                locationData = new MyLocationData.Builder().accuracy(location.getRadius()).direction(direction)
                        .latitude(location.getLatitude()).longitude(location.getLongitude()).build();
                baiduMap.setMyLocationData(locationData);

                // Only the first fix centres the map at zoom 18 and places the hospital; later
                // fixes just move the location marker.
                if (firstLocate) {
                    firstLocate = false;
                    LatLng cenpt = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatus.Builder builderCur = new MapStatus.Builder();
                    builderCur.target(cenpt).zoom(18);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builderCur.build()));
                    showHospitalOnMap();
                }
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // For the orientation sensor, the DATA_X value is the heading in degrees, and it becomes
        // the marker direction.
        double x = event.values[SensorManager.DATA_X];
        // Only a change above 1 degree from the previous reading redraws, and lastDirection
        // updates on every event. From 90.0, a reading of 90.5 is skipped but becomes the new
        // reference; a following 91.8 differs by 1.3 and sets direction to 91.
        if (Math.abs(x - lastDirection) > 1.0) {

            direction = (int) x;

            locationData = new MyLocationData.Builder().accuracy(accuracy).direction(direction).latitude(latitude)
                    .longitude(longitude).build();

            baiduMap.setMyLocationData(locationData);

        }
        lastDirection = x;
    }

    /**
     * Static, so shared by all instances; NavigatorJumpListener scans it before opening a guide
     * screen.
     */
    public static List<Activity> activityStack = new LinkedList<Activity>();
    /**
     * Both must be granted before the navi engine is initialised; they are requested with code 1.
     */
    private static final String[] locationPermissions = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION };
    /**
     * Requested with code 2 before the navigator launches.
     */
    private static final String[] phonePermissions = { Manifest.permission.READ_PHONE_STATE };

    /**
     * External storage root, set by initNaviDirectory and passed to the navi engine.
     */
    private String cachePath = null;
    /**
     * Set only in the engine's initSuccess callback.
     */
    private boolean naviInitialized = false;
    /**
     * Makes launchNavigation ask for phone permission only once; later calls without it show a
     * toast and continue.
     */
    private boolean naviPermissionRequested = false;

    private SensorManager sensorManager;
    /**
     * Heading from the previous sensor event, compared against each new one.
     */
    private Double lastDirection = 0.0;
    private int direction = 0;
    /**
     * Last fix; 0.0 until the first one arrives.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;
    /**
     * Distance from the current fix to the hospital, computed on the first fix.
     */
    private double distanceMeters;

    private MyLocationData locationData;
    private float accuracy;

    /**
     * Puts the hospital under the key that initListeners reads back.
     */
    public static void launch(Context context, Hospital hospital) {
        Intent intent = new Intent(context, BNDemoMainActivity.class);
        intent.putExtra("hospital", hospital);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baidu_navi;
    }

    /**
     * Returns true when the health_baidu folder already exists or mkdir creates it. Returns false
     * when storage is not mounted, or when mkdir fails or throws.
     */
    private boolean initNaviDirectory() {
        cachePath = getExternalStoragePath();

        if (cachePath == null) {
            return false;
        }

        File f = new File(cachePath, "health_baidu");
        if (!f.exists()) {
            try {
                if (!f.mkdir()) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }

        return true;
    }

    /**
     * True only when every entry in locationPermissions is granted; the first missing one returns
     * false.
     */
    private boolean hasBasePermissions() {
        PackageManager pkgManager = getPackageManager();

        for (String permission : locationPermissions) {
            boolean result = pkgManager.checkPermission(permission, getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (!result) {
                return false;
            }
        }

        return true;
    }

    /**
     * Same check, applied to phonePermissions.
     */
    private boolean hasPhonePermission() {
        PackageManager pkgManager = getPackageManager();

        for (String permission : phonePermissions) {
            boolean result = pkgManager.checkPermission(permission, getPackageName()) == PackageManager.PERMISSION_GRANTED;
            if (!result) {
                return false;
            }
        }

        return true;
    }

    /**
     * Passed to the navi engine at init; both callbacks do nothing.
     */
    private BaiduNaviManager.TTSPlayStateListener ttsPlayStateListener = new BaiduNaviManager.TTSPlayStateListener() {

        @Override
        public void playStart() {
        }

        @Override
        public void playEnd() {
        }

    };

    public BaiduLocationReceiver locationListener = new BaiduLocationReceiver();
    private BaiduMap baiduMap;
    private LocationClient locationClient;
    boolean firstLocate = true;
    BitmapDescriptor locationIcon;

    /**
     * On Android 6.0 and later, missing base permissions trigger a request with code 1 and an
     * early return. onRequestPermissionsResult calls this method again once all are granted.
     */
    private void initBaiduNavi() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasBasePermissions()) {
            requestPermissions(locationPermissions, 1);
            return;
        }

        BaiduNaviManager.getInstance().init(this, cachePath, "health_baidu", new BaiduNaviManager.NaviInitListener() {
            @Override
            public void onAuthResult(int status, String msg) {
                // Status 0 counts as successful key authorisation; either message is then logged
                // on the UI thread.
                if (0 == status) {
                    authMessage = "key校验成功!";
                } else {
                    authMessage = "key校验失败, " + msg;
                }
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        Logger.d("" + authMessage);
                    }
                });
            }

            @Override
            public void initStart() {
                Logger.d("百度导航引擎初始化开始");
            }

            @Override
            public void initSuccess() {
                Logger.d("百度导航引擎初始化成功");

                // Lets launchNavigation run without its not-initialised toast, then applies the
                // SDK settings.
                naviInitialized = true;

                setupNaviSettings();
            }

            @Override
            public void initFailed() {
                Logger.d("百度导航引擎初始化失败");
            }

        }, null, handler, ttsPlayStateListener);
    }

    String authMessage = null;
    /**
     * Given to the navi engine during init; every message falls into the empty default branch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            default:
                break;
            }

        }

    };

    @Override
    protected void refresh(boolean isRefresh) {

    }

    /**
     * Returns null unless the external storage state equals mounted, compared without regard to
     * case.
     */
    private String getExternalStoragePath() {
        if (Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString();
        }
        return null;
    }

    /**
     * Builds start and end route nodes for the given coordinate type and hands them to the navi
     * engine. The type is saved first so the phone-permission result can call this method again
     * with it.
     */
    private void launchNavigation(CoordinateType coordType) {
        this.coordType = coordType;

        // 引擎还未初始化
        if (!naviInitialized) {
            Toast.makeText(this, "还未初始化!", Toast.LENGTH_SHORT).show();
        }

        // The first time phone permission is missing, it is requested with code 2 and this call
        // returns. onRequestPermissionsResult then calls back in. Since naviPermissionRequested is
        // now true, a permission that is still missing only shows a toast, and planning continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPhonePermission()) {
            if (!naviPermissionRequested) {
                naviPermissionRequested = true;
                requestPermissions(phonePermissions, 2);
                return;
            } else {
                Toast.makeText(this, "没有完备的权限!", Toast.LENGTH_SHORT).show();
            }
        }

        BNRoutePlanNode sNode = null;
        BNRoutePlanNode eNode = null;
        switch (coordType) {
        case GCJ02: {
            sNode = new BNRoutePlanNode(116.30142, 40.05087, "百度大厦", null,
                    coordType);
            eNode = new BNRoutePlanNode(116.39750, 39.90882, "北京天安门", null,
                    coordType);
            break;
        }
        case WGS84: {
            sNode = new BNRoutePlanNode(116.300821, 40.050969, "百度大厦", null,
                    coordType);
            eNode = new BNRoutePlanNode(116.397491, 39.908749, "北京天安门", null,
                    coordType);
            break;
        }
        case BD09_MC: {
            sNode = new BNRoutePlanNode(12947471, 4846474, "百度大厦", null,
                    coordType);
            eNode = new BNRoutePlanNode(12958160, 4825947, "北京天安门", null,
                    coordType);
            break;
        }
        // Only BD09LL uses the current fix as the start and the hospital as the end, matching the
        // bd09ll fixes; the other types use fixed coordinate pairs.
        case BD09LL: {
            sNode = new BNRoutePlanNode(longitude, latitude, "我的位置", null,
                    coordType);
            // Nodes take longitude first, so the hospital's lng comes before its lat.
            eNode = new BNRoutePlanNode(Double.parseDouble(hospital.getLng()), Double.parseDouble(hospital.getLat()),
                    hospital.getHospName(), null, coordType);
            break;
        }
        default:
            break;
        }

        // An unmatched type leaves both nodes null, and nothing is launched.
        if (sNode != null && eNode != null) {
            List<BNRoutePlanNode> list = new ArrayList<BNRoutePlanNode>();
            list.add(sNode);
            list.add(eNode);

            // The NavigatorJumpListener carries the start node to the guide screen.
            BaiduNaviManager.getInstance().launchNavigator(this, list, 1, true,
                    new NavigatorJumpListener(sNode), navEventListener);
        }
    }

    /**
     * Called from initSuccess. It sets display, voice and road-condition options, quits on
     * arrival, and passes a TTS app id through the SDK parameter bundle.
     */
    private void setupNaviSettings() {
        BNaviSettingManager.setShowTotalRoadConditionBar(1);
        BNaviSettingManager.setVoiceMode(1);
        BNaviSettingManager.setRealRoadCondition(1);
        BNaviSettingManager.setIsAutoQuitWhenArrived(true);
        Bundle bundle = new Bundle();
        bundle.putString("tts_app_id", "YOUR_TTS_APP_ID");

        BNaviSettingManager.setNaviSdkParam(bundle);
    }

    /**
     * Remembered from the last launchNavigation call so the permission result can retry with it.
     */
    private CoordinateType coordType = null;

    BaiduNaviManager.NavEventListener navEventListener = new BaiduNaviManager.NavEventListener() {
        @Override
        public void onCommonEventCall(int eventType, int loactionType, int pageType, Bundle bundle)
        {
        }
    };

    /**
     * When the engine calls onJumpToNavigator, opens BNDemoGuideActivity with the start node,
     * unless activityStack already holds an activity whose class name ends with that name. A
     * failed route plan shows a toast instead.
     */
    public class NavigatorJumpListener implements BaiduNaviManager.RoutePlanListener {

        private BNRoutePlanNode routePlanNode = null;

        public NavigatorJumpListener(BNRoutePlanNode routePlanNode) {
            this.routePlanNode = routePlanNode;
        }

        @Override
        public void onJumpToNavigator() {
            for (Activity ac : activityStack) {

                if (ac.getClass().getName().endsWith("BNDemoGuideActivity")) {

                    return;
                }
            }
            Intent intent = new Intent(BNDemoMainActivity.this, BNDemoGuideActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("routePlanNode", this.routePlanNode);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void onRoutePlanFailed() {
            Toast.makeText(BNDemoMainActivity.this, "算路失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Logs each TTS call under a test tag; playTTSText and getTTSState both return 1.
     */
    private BNOuterTTSPlayerCallback ttsPlayerCallback = new BNOuterTTSPlayerCallback() {

        @Override
        public void stopTTS() {
            Log.e("test_TTS", "stopTTS");
        }

        @Override
        public void resumeTTS() {
            Log.e("test_TTS", "resumeTTS");
        }

        @Override
        public void releaseTTSPlayer() {
            Log.e("test_TTS", "releaseTTSPlayer");
        }

        @Override
        public int playTTSText(String speech, int bPreempt) {
            Log.e("test_TTS", "playTTSText" + "_" + speech + "_" + bPreempt);

            return 1;
        }

        @Override
        public void phoneHangUp() {
            Log.e("test_TTS", "phoneHangUp");
        }

        @Override
        public void phoneCalling() {
            Log.e("test_TTS", "phoneCalling");
        }

        @Override
        public void pauseTTS() {
            Log.e("test_TTS", "pauseTTS");
        }

        @Override
        public void initTTSPlayer() {
            Log.e("test_TTS", "initTTSPlayer");
        }

        @Override
        public int getTTSState() {
            Log.e("test_TTS", "getTTSState");
            return 1;
        }
    };

    /**
     * For code 1, any denial shows a toast and stops, while full grant retries initBaiduNavi. For
     * code 2, the loop over results has no effect, and launchNavigation is retried with the saved
     * coordType whatever was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "缺少导航基本的权限!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            initBaiduNavi();
        } else if (requestCode == 2) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                }
            }

            launchNavigation(coordType);
        }
    }

    /**
     * switchLocationMode keeps its title in step with the mode button, but only when it is
     * non-null.
     */
    private MenuItem locationModeMenuItem;
    /**
     * Current mode, which switchLocationMode reads to pick the next one.
     */
    private MyLocationConfiguration.LocationMode locationMode;
    @BindView(R.id.button1)
    Button requestLocButton;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.mDb06llNaviBtn)
    Button mDb06llNaviBtn;
    @BindView(R.id.map)
    MapView mMapView;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * change cycles the location mode, baidu opens the map-app route, and gaode passes the
     * hospital coordinates to navigateWithAmap with a fixed address label. The base result is
     * returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int action = item.getItemId();
        if (action == R.id.change) {
            switchLocationMode();
        } else if (action == R.id.baidu) {
            navigateToHospital(hospital);
        } else if (action == R.id.gaode) {
            navigateWithAmap(this,  new LocationEntity(Double.parseDouble(hospital.getLat()), Double.parseDouble(hospital.getLng()), "广州天河区"));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {

    }

    @OnClick(R.id.mDb06llNaviBtn)
    public void onViewClicked() {
        // The snackbar appears only when both coordinates are empty; otherwise navigateToHospital
        // runs.
        if(!StringUtils.isNotEmpty(hospital.getLat()) && !StringUtils.isNotEmpty(hospital.getLng())){
            SnackbarUtils.showColoredSnackbar(name, "医院地址错误", R.color.color_red, R.color.white);
        }else {
            navigateToHospital(hospital);
        }
    }

    /**
     * Tries the map app's marker intent with the hospital's position, name and address. A
     * malformed URI is logged and ends here. Any other failure, such as no app handling the
     * intent, falls back to a web directions page from the current fix to the hospital, and a
     * failure there is ignored.
     */
    private void navigateToHospital(Hospital hospital){
        try {
            Intent intent = Intent.getIntent("intent://map/marker?location="+hospital.getLat()+","+hospital.getLng()+"&title="+hospital.getHospName()+"&content="+hospital.getHospAddress()+"&src=示例公司|示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            Logger.e("URISyntaxException:"+e);
            return;
        } catch (Exception e) {//如果报错 就尝试生成web页面端导航
            try {
                Uri uri = Uri.parse("http://api.map.baidu.com/direction?origin=latlng:"
                        +latitude+","+longitude
                        +"|name:我的位置&destination=latlng:"
                        +hospital.getLat()+","+ hospital.getLng()+"|name:"+ hospital.getHospAddress()
                        +"&mode=driving&region=广州&output=html&src=示例公司|示例应用");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                startActivity(intent);
            } catch (Exception ee) {
            }
            e.printStackTrace();
            return;
        }

    }

    /**
     * 转到高德地图去根据经纬度算路
     */
    public static void navigateWithAmap(Context context,LocationEntity entity) {
        // A null entity does nothing, and a null or empty address gets a default label before the
        // intent is built.
        if(entity == null){
            return;
        }
        if(entity.address == null || "".equals(entity.address)){
            entity.address = "目的地";
        }

        try {
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse("androidamap://navi?sourceApplication=示例出行" +
                            "&poiname="+"示例公司"+"&lat="+entity.lat+"&lon="+
                            entity.lng+"&dev=1&style=2"));
            // Pinning the package makes startActivity throw when that app is absent, and the catch
            // turns this into a toast.
            intent.setPackage("com.autonavi.minimap");
            context.startActivity(intent);
        } catch (Exception e){
            e.printStackTrace();
            ToastUtils.showToast("没有检测到高德地图APP");
            return;
        }
    }

    @Override
    protected void onPause() {
        // The MapView has to receive the activity's pause and resume callbacks.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();

        // Heading updates arrive at UI rate from here until onStop unregisters the listener.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    protected void onStop() {
        sensorManager.unregisterListener(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // 退出时销毁定位
        locationClient.stop();
        // 关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        // With the view cleared, BaiduLocationReceiver ignores any fix delivered after destroy.
        mMapView = null;
        super.onDestroy();
    }
}
