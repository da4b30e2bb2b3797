/*
 * Keeps the base defaults of no rows and no holder, and ignores any list passed in.
 */
package com.evsarel.stage.cc.recycler.adapters;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;

import java.util.List;

public class ListOfStudentRecyclerAdapter extends EvsaRelBaseRecyclerViewAdapter {

    @Override
    public void setRecyclerAndroidToList(List<? extends EvsaRelAndroidTO> evsaRelAndroidTOList) {

    }
}
