/*
 * Base for the REST wrappers; each subclass implements the four verbs for one response type. A
 * wrapper usually creates an ApiClient, calls addHeader to stamp tenant and token headers, then
 * calls getOptions to lift paging and ordering out of the transfer object before serializing it.
 * getOptions changes its argument, so the same transfer object passed through it a second time
 * yields an OptionsTO with nothing copied in. The incarnation type is a plain per-instance field
 * that this class never reads.
 */
package com.evsarel.framework.common.wrappers;

import android.util.Log;

import com.evsarel.framework.common.tos.EvsaRelAndroidTO;
import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.SharedPreferenceHandler;

public abstract class LxlApiWrapper<T extends BaseResponse> {

    public enum Token {ACCESS_TOKEN, REFRESH_TOKEN};

    public abstract ApiResponse<T> doGet(EvsaRelAndroidTO to) throws ApiException;

    public abstract ApiResponse<T> doPost(EvsaRelAndroidTO to) throws ApiException;

    public abstract ApiResponse<T> doPut(EvsaRelAndroidTO to) throws ApiException;

    public abstract ApiResponse<T> doDelete(EvsaRelAndroidTO to) throws ApiException;


    /**
     * Headers go in as default headers, so they apply to every request made through this client. A
     * null client is logged and skipped. The token picks the Authorization value: ACCESS_TOKEN
     * sends the stored access token, REFRESH_TOKEN the refresh token, and a null token leaves only
     * the TA header.
     */
    public void addHeader(Token token, ApiClient apiClient) {
        if (apiClient == null) {
            Log.d("LOG", "apiClient is null");
            return;
        }
        Log.d("LOG", "adding tenant alias to TA header = "
                + SharedPreferenceHandler.getInstance().getTenancyScope());
        apiClient.addDefaultHeader("TA",
                SharedPreferenceHandler.getInstance().getTenancyScope());
        if (token == Token.ACCESS_TOKEN) {
            apiClient.addDefaultHeader("Authorization",
                    SharedPreferenceHandler.getInstance().getAccessToken());
        } else if (token == Token.REFRESH_TOKEN) {
            apiClient.addDefaultHeader("Authorization",
                    SharedPreferenceHandler.getInstance().getRefreshToken());
        }
    }

    /**
     * Hook that does nothing unless a subclass overrides it; nothing in this class calls it.
     */
    protected void handleIncarnation(EvsaRelAndroidTO to) {
        // no-op by default
    }

    private FrameworkConstants.INCARNATION_TO_TYPE incarnationToType = null;


    public FrameworkConstants.INCARNATION_TO_TYPE getIncarnationToType() {
        return incarnationToType;
    }

    public void setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE incarnationToType) {
        this.incarnationToType = incarnationToType;
    }

    /**
     * Copies each non-null paging or ordering field into a new OptionsTO and leaves the rest at
     * OptionsTO's own defaults; options with pageno 2 and pagesize null give a result with pageno
     * 2 and an untouched pagesize. A null to throws NullPointerException at the first check.
     */
    protected OptionsTO getOptions(EvsaRelAndroidTO to) {
        OptionsTO optionsTO = new OptionsTO();

        if (to.getOptions() == null) {
            Log.d("LOG", "In LxlApiWrapper::getOptions(), to.getOptions() is null");
            return optionsTO;
        }

        if (to.getOptions().getPageno() != null) {
            optionsTO.setPageno(to.getOptions().getPageno());
        }

        if (to.getOptions().getPagesize() != null) {
            optionsTO.setPagesize(to.getOptions().getPagesize());
        }

        if (to.getOptions().getOrderby() != null) {
            optionsTO.setOrderby(to.getOptions().getOrderby());
        }

        if (to.getOptions().getAsc() != null) {
            optionsTO.setAsc(to.getOptions().getAsc());
        }

        // Clearing the options keeps them out of the JSON that callers serialize next, and it also
        // changes the caller's object.
        to.setOptions(null);

        return optionsTO;
    }

}
