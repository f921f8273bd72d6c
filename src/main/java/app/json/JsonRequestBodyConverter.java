/*
 * Turns an object into JSON with a Gson type adapter and wraps the result as an OkHttp request
 * body of type UTF-8 JSON. Characters flow from the adapter through a Gson writer and a UTF-8
 * OutputStreamWriter into an in-memory buffer, and the buffer's content becomes the body.
 */
package app.json;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

import app.dispatch2.StreamAdapter;

import jf.f_2;
import jf.r;

import of.c_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import so.l_2;

import yi.k_2;
import yi.n_2;

public final class JsonRequestBodyConverter implements l_2 {
    public static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    public final r adapter;
    public final f_2 gson;

    public JsonRequestBodyConverter(f_2 gson, r adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override // so.l_2
    public Object f(Object obj) {
        n_2 content;
        k_2 buffer = new k_2();
        OutputStreamWriter writer = new OutputStreamWriter(new StreamAdapter(buffer), StandardCharsets.UTF_8);
        c_2 jsonWriter = this.gson.d(writer);
        this.adapter.c(jsonWriter, obj);
        // The writer is closed before the buffer is read so that characters still held by the
        // writers reach the buffer.
        jsonWriter.close();
        content = buffer.j(buffer.b);
        return RequestBody.create(MEDIA_TYPE, content);
    }
}
