/*
 * Dagger module that keeps a View2 and report info, and builds a new InpatientDetailsPresenter
 * from them each time provideRecordModel is called.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract.Presenter;
import com.zaldator.healthy.healthRecord.detail.InhospitalDetailContract.View2;
import com.zaldator.healthy.healthRecord.detail.InpatientDetailsPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class RecordModule {
    /**
     * model holds the contract's View2 and becomes the presenter's first constructor argument.
     */
    final View2 model;
    DetailsRepInfo repInfo;

   public RecordModule(View2 model,DetailsRepInfo repInfo){
        this.model = model;
        this.repInfo=repInfo;
    }

    @Provides
    public Presenter provideRecordModel(){
        return new InpatientDetailsPresenter(model,repInfo);
    }

}
