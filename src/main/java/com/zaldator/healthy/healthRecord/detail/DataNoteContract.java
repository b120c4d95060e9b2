/*
 * Declares a view that shows a list of DataNote entries and a presenter that only loads them,
 * without the RequestContract.Request methods.
 */
package com.zaldator.healthy.healthRecord.detail;

import com.zaldator.base.ui.BaseInterface;
import com.zaldator.base.ui.BaseView;
import com.zaldator.base.utils.DataNote;

import java.util.List;

public class DataNoteContract {
    public interface View2 extends BaseView {
        void showNotes(List<DataNote> notes);
    }

    public interface Presenter extends BaseInterface {
        void loadDetail();
    }
}
