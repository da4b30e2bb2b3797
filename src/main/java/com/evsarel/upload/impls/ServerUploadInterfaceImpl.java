/*
 * Sends upload, download and delete requests for a file to a server API through LxlExecuteApiImpl,
 * each on a new AsyncTask so the network call runs off the calling thread. The public methods pack
 * an action word and their arguments into the task's params; doInBackground builds a ResourceTO
 * with name and extension split apart, picks doPost, doGet or doDelete by action, and returns the
 * ApiResponse. That response reaches onPostExecute, which only calls the superclass, so callers
 * receive no result.
 */
package com.evsarel.upload.impls;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.evsarel.framework.generated.ApiResponse;
import com.evsarel.framework.impls.LxlExecuteApiImpl;
import com.evsarel.framework.interfaces.LxlExecuteApi;
import com.evsarel.upload.generated.model.ResourceTO;
import com.evsarel.upload.interfaces.ServerUploadInterface;

public class ServerUploadInterfaceImpl implements ServerUploadInterface {

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    private ServerUploadInterfaceImpl() {
    }

    public static ServerUploadInterfaceImpl getInstance() {
        return LazyServerUploadHolder.instance;
    }

    /**
     * Params layout used by doInBackground: index 0 is the action word, 1 the file name with
     * extension, 2 the encoded content (upload only).
     */
    @Override
    public void upload(String fileName, String encodedFile) {
        new SwaggerTask().execute("upload", fileName, encodedFile);
    }

    @Override
    public void download(String fileName) {
        new SwaggerTask().execute("download", fileName);
    }

    @Override
    public void delete(String fileName) {
        new SwaggerTask().execute("delete", fileName);
    }


    public class SwaggerTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override

        protected Object doInBackground(Object[] params) {
            ApiResponse resp = null;
            ResourceTO to = new ResourceTO();
            to.setFileName((String)params[1]);

            // A name without a dot gets no request at all: the task returns null after logging.
            if (to.getFileName().lastIndexOf(".") < 0) {
                Log.d("LOG", "file name has no type: " + to.getFileName());
                return null;
            }
            // Splits at the last dot: "photo.v2.jpg" gives type "jpg" and name "photo.v2";
            // "notes." gives an empty type and name "notes".
            to.setFileType(to.getFileName().substring(to.getFileName().lastIndexOf(".") + 1));
            to.setFileName(to.getFileName().substring(0, to.getFileName().lastIndexOf(".")));

            if (params[0].equals("upload")) {
                to.setEncodedFile((String)params[2]);
            }

            Log.d("log", "filename = " + to.getFileName());
            Log.d("log", "encoded file = " + to.getEncodedFile());
            Log.d("log", "file type = " + to.getFileType());

            // A new API client for each task; any exception from the call is logged and leaves
            // resp null, as does an action word other than the three handled.
            LxlExecuteApi uploadApi = new LxlExecuteApiImpl<>();
            try {
                if (params[0].equals("upload")) {
                    Log.d("LOG", "calling uploadApi.post");
                    resp = uploadApi.doPost(to.getToName(), to);
                } else if (params[0].equals("download")) {
                    Log.d("LOG", "calling uploadApi.get");
                    resp = uploadApi.doGet(to.getToName(), to);
                } else if (params[0].equals("delete")) {
                    Log.d("LOG", "calling uploadApi.delete");
                    resp = uploadApi.doDelete(to.getToName(), to);
                }
            } catch (Exception e) {
                Log.d("LOG", "Exception while doing upload on local server upload", e);
            }

            Log.d("log", "uploadApi resp = " + resp);
            return resp;
        }

        @Override
        protected void onPostExecute(Object response) {
            super.onPostExecute(response);
        }
    }

    private static class LazyServerUploadHolder {
        private static final ServerUploadInterfaceImpl instance = new ServerUploadInterfaceImpl();
    }
}
