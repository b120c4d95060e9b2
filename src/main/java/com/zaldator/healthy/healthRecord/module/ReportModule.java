/*
 * Dagger module for the medical examination contract. It keeps a View2 and report info, and builds
 * a new PhysicalExamPresenter from them on every provideReportModel call.
 */
package com.zaldator.healthy.healthRecord.module;

import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract.Presenter;
import com.zaldator.healthy.healthRecord.detail.MedicalExaminationContract.View2;
import com.zaldator.healthy.healthRecord.detail.PhysicalExamPresenter;
import com.zaldator.healthy.healthRecord.entity.DetailsRepInfo;

import dagger.Module;
import dagger.Provides;

@Module
public class ReportModule {
    final View2 model;
    /**
     * Not final. The presenter receives whatever repInfo holds at the moment it is provided.
     */
    DetailsRepInfo repInfo;

    public ReportModule(View2 model,DetailsRepInfo repInfo){
        this.model = model;
        this.repInfo=repInfo;
    }
    @Provides
    public Presenter provideReportModel(){
        return new PhysicalExamPresenter(model,repInfo);
    }
}
