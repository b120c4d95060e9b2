/*
 * The presenter loads panoramas for a code string, and the view receives them as a list of
 * PanoramaEntity.
 */
package com.zaldator.healthy.homedoctor.contract;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.healthy.homedoctor.been.PanoramaEntity;

import java.util.List;

public class PanoramaContract {
    /**
     * 视图
     */
    public interface View2 extends BaseView {
        void showPanoramas(List<PanoramaEntity> panoramas);
    }

    /**
     * 逻辑控制
     */
    public interface Presenter extends BaseInterface {
        void loadPanorama(String code);
    }
}
