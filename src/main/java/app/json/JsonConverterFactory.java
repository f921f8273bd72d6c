/*
 * Converter factory backed by a shared Gson instance that looks up a type adapter for the
 * requested type. One converter writes a value into a JSON request body, and the other wraps the
 * adapter in a Dispatcher.
 */
package app.json;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.util3.Dispatcher;

import jf.f_2;
import jf.r;

import so.k_2;
import so.l_2;
import so.s0_2;

public final class JsonConverterFactory extends k_2 {
    public final f_2 gson;

    public JsonConverterFactory(f_2 gson) {
        this.gson = gson;
    }

    @Override // so.k_2
    public l_2 a(Type type) {
        // A new adapter lookup and a new converter are made on each call.
        r adapter = this.gson.c(TypeToken.get(type));
        f_2 gsonInstance = this.gson;
        return new JsonRequestBodyConverter(gsonInstance, adapter);
    }

    @Override // so.k_2
    public l_2 b(Type type, Annotation[] annotationArr, s0_2 retrofit) {
        // The annotations and the s0_2 argument are ignored, so only the type decides which
        // adapter is used.
        r adapter = this.gson.c(TypeToken.get(type));
        Dispatcher converter = new Dispatcher();
        converter.target = adapter;
        return converter;
    }
}
