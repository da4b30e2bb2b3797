package com.evsarel.framework.wrappers;

import android.util.Log;

import com.evsarel.framework.generated.ApiClient;
import com.evsarel.framework.generated.ApiException;
import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.generated.model.BaseResponse;
import com.evsarel.framework.generated.model.EvsaRelAndroidTO;
import com.evsarel.framework.generated.model.OptionsTO;
import com.evsarel.framework.utils.FrameworkConstants;
import com.evsarel.framework.utils.SharedPreferenceHandler;

/**
 * Base for typed REST wrappers: subclasses build a generated ApiClient, call addHeader for tenant
 * and token headers, and call getOptions to split paging fields off the request before serializing
 * it to JSON. T fixes the response model each subclass returns.
 */
public abstract class LxlApiWrapper<T extends BaseResponse> {

    public enum Token {
        ACCESS_TOKEN,
        REFRESH_TOKEN
    }
    private FrameworkConstants.INCARNATION_TO_TYPE incarnationToType = null;

    public abstract ApiResponse<T> doGet(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException;

    public abstract ApiResponse<T> doPost(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException;

    public abstract ApiResponse<T> doPut(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException;

    public abstract ApiResponse<T> doDelete(EvsaRelAndroidTO evsaRelAndroidTO) throws ApiException;


    /**
     * Reads SharedPreferenceHandler on every call, so the tokens stored at that moment are sent. A
     * null client only logs; otherwise TA is always set, and a null tokenType adds no
     * Authorization header.
     */
    public void addHeader(Token tokenType, ApiClient apiClient){
        if(apiClient == null){
            Log.d("log", "apiClient is null");
            return;
        }
        Log.d("LOG", "adding tenant alias to TA header = "+ SharedPreferenceHandler.getInstance().getTenancyScope());
        apiClient.addDefaultHeader("TA", SharedPreferenceHandler.getInstance().getTenancyScope());
        if(tokenType == Token.ACCESS_TOKEN){
            apiClient.addDefaultHeader("Authorization", SharedPreferenceHandler.getInstance().getAccessToken());
        }
        else if(tokenType == Token.REFRESH_TOKEN){
            apiClient.addDefaultHeader("Authorization", SharedPreferenceHandler.getInstance().getRefreshToken());
        }
    }

    public FrameworkConstants.INCARNATION_TO_TYPE getIncarnationToType() {
        return incarnationToType;

    }

    public void setIncarnationToType(FrameworkConstants.INCARNATION_TO_TYPE incarnationToType) {
        this.incarnationToType = incarnationToType;
    }

    protected void handleIncarnation(EvsaRelAndroidTO evsaRelAndroidTO) {

    }

    /**
     * Moves pageno, pagesize, orderby and asc from the request into a new OptionsTO and nulls them
     * on the request. Subclasses serialize afterwards with a default Gson, which skips nulls, so
     * these values travel only as separate API arguments. Example: a request with pageno 2 and
     * pagesize 20 yields an OptionsTO holding 2 and 20, while the request now holds null for both,
     * so reusing it loses paging.
     */
    protected OptionsTO getOptions(EvsaRelAndroidTO evsaRelAndroidTO) {
        OptionsTO optionsTO = new OptionsTO();
        if(evsaRelAndroidTO.getPageno() != null){
            optionsTO.setPageno(evsaRelAndroidTO.getPageno());
            evsaRelAndroidTO.setPageno(null);
        }
        if(evsaRelAndroidTO.getPagesize() != null){
            optionsTO.setPagesize(evsaRelAndroidTO.getPagesize());
            evsaRelAndroidTO.setPagesize(null);
        }
        if(evsaRelAndroidTO.getOrderby() != null){
            optionsTO.setOrderby(evsaRelAndroidTO.getOrderby());
            evsaRelAndroidTO.setOrderby(null);
        }
        if(evsaRelAndroidTO.getAsc() != null){
            optionsTO.setAsc(evsaRelAndroidTO.getAsc());
            evsaRelAndroidTO.setAsc(null);
        }
        return optionsTO;
    }

}
