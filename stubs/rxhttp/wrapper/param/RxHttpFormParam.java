// Stand-in for RxHttp's generated RxHttpFormParam (not served by any registry): a POST request with form fields.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxHttpFormParam extends RxHttp {

    RxHttpFormParam(String url) {
        super(url);
    }

    public RxHttpFormParam add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    @Override
    Request buildRequest(String fullUrl) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            form.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(fullUrl).post(form.build()).build();
    }
}
