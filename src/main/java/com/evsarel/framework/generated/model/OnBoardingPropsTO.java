/*
 * Filter TO of an /onboarding GET with only the inherited paging and sort fields. It is answered
 * by OnBoardingPropsRespTO, and its layout id is 0.
 */
package com.evsarel.framework.generated.model;


/**
 * Filter of an /onboarding GET.
 */
public class OnBoardingPropsTO extends EvsaRelAndroidTO {

    @Override
    public String getToName() {
        return OnBoardingPropsTO.class.getName();
    }

    @Override
    public String getRespToName() {
        return OnBoardingPropsRespTO.class.getName();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
