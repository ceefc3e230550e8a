// Stand-in for Retrofit (the obfuscated name the app's ApiClient hands out): made from a base URL,
// a(Class)/create(Class) give a dynamic proxy of a service interface annotated with e.c.*. Each call
// builds a GET (@f; @t arguments as URL-encoded query fields, an unannotated Map as query fields too)
// or a POST (@o; @l with the @r parts map as a multipart form), sends it with OkHttp when the
// returned ab is subscribed to, parses the body with Gson into X of the declared ab<X> and emits it.
package e;

import a.a.ab;

import com.google.gson.Gson;

import d.ad;

import e.c.f;
import e.c.l;
import e.c.o;
import e.c.r;
import e.c.t;

import io.reactivex.Observable;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class u {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final Gson GSON = new Gson();

    private final HttpUrl baseUrl;

    public u(String baseUrl) {
        this.baseUrl = HttpUrl.get(baseUrl);
    }

    public <T> T a(Class<T> service) {
        return create(service);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> method.getDeclaringClass() == Object.class
                        ? method.invoke(this, args) : call(method, args == null ? new Object[0] : args));
    }

    private ab<Object> call(Method method, Object[] args) {
        Request request = request(method, args);
        Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return new ab<>(Observable.fromCallable(() -> {
            try (Response response = HTTP.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " from " + request.url());
                }
                return GSON.fromJson(response.body().string(), type);
            }
        }));
    }

    private Request request(Method method, Object[] args) {
        f get = method.getAnnotation(f.class);
        o post = method.getAnnotation(o.class);
        HttpUrl.Builder url = baseUrl.resolve(get != null ? get.a() : post.a()).newBuilder();
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        boolean hasParts = false;
        for (int i = 0; i < args.length; i++) {
            t query = method.getParameters()[i].getAnnotation(t.class);
            if (method.getParameters()[i].isAnnotationPresent(r.class)) {
                for (Map.Entry<?, ?> part : ((Map<?, ?>) args[i]).entrySet()) {
                    parts.addFormDataPart(String.valueOf(part.getKey()), null, ((ad) part.getValue()).body());
                    hasParts = true;
                }
            } else if (query != null) {
                if (args[i] != null) {
                    url.addQueryParameter(query.a(), String.valueOf(args[i]));
                }
            } else if (args[i] instanceof Map) {
                for (Map.Entry<?, ?> field : ((Map<?, ?>) args[i]).entrySet()) {
                    url.addQueryParameter(String.valueOf(field.getKey()), String.valueOf(field.getValue()));
                }
            }
        }
        RequestBody body = null;
        if (get == null) {
            body = method.isAnnotationPresent(l.class) && hasParts
                    ? parts.build() : RequestBody.create(null, new byte[0]);
        }
        return new Request.Builder().url(url.build()).method(get != null ? "GET" : "POST", body).build();
    }
}
