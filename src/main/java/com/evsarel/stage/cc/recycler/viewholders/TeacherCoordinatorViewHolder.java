/*
 * Fills one teacher coordinator row with name, mobile and email from an InstitutionCoordinatorTO.
 */
package com.evsarel.stage.cc.recycler.viewholders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.stage.cc.R;
import com.evsarel.stage.cc.generated.model.InstitutionCoordinatorTO;

/**
 * Row of an institution's teacher coordinators (screen 10, view type 10): name, mobile and email.
 */
public class TeacherCoordinatorViewHolder extends EvsaRelBaseViewHolder {

    private TextView tvTeacherCoordinatorName, tvTeacherCoordinatorMobile, tvTeacherCoordinatorEmail;

    public TeacherCoordinatorViewHolder(View itemView, Context context) {
        super(itemView, context);
        // Views are looked up once per holder, and populateData only sets their text.
        tvTeacherCoordinatorName = (TextView) itemView.findViewById(R.id.tvTeacherCoordinatorName);
        tvTeacherCoordinatorMobile = (TextView) itemView.findViewById(R.id.tvTeacherCoordinatorMobile);
        tvTeacherCoordinatorEmail = (TextView) itemView.findViewById(R.id.tvTeacherCoordinatorEmail);
    }

    @Override
    public void populateData(EvsaRelAndroidTO evsaRelAndroidTO) {
        try {
            // Nulls show as empty text; an item of another type fails the cast and is logged
            // without changing the views.
            InstitutionCoordinatorTO coordinatorTO = (InstitutionCoordinatorTO) evsaRelAndroidTO;
            tvTeacherCoordinatorName.setText(coordinatorTO.getName());
            tvTeacherCoordinatorMobile.setText(coordinatorTO.getMobile());
            tvTeacherCoordinatorEmail.setText(coordinatorTO.getEmail());
        } catch (Exception e) {
            Log.d("LOG", "Exception in TeacherCoordinatorViewHolder::populateData() = ", e);
        }
    }
}
