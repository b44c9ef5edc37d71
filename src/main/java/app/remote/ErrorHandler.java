package app.remote;

import strings.StringDecoder;

import hb.a_2;
import hb.l_2;

import ib.i_2;

import xa.h_2;

public final class ErrorHandler extends i_2 implements l_2<Exception, h_2> {

    public final a_2<h_2> onError;

    @Override
    public h_2 invoke(Exception e) {

        StringDecoder.decode(-161922861580455L);
        // A network failure runs the same callback as a failed reply, without recording the day or
        // clearing TaskExecutor.delayed.
        onError.invoke();

        return h_2.a;
    }

    public ErrorHandler(a_2<h_2> callback) {
        super(1);
        this.onError = callback;
    }
}
