package app.remote;

import strings.StringDecoder;

import hb.l_2;

import ib.i_2;

import java.io.IOException;

import xa.h_2;

public final class ErrorCallback extends i_2 implements l_2<IOException, h_2> {

     public final l_2<Exception, h_2> onError;

     @Override
     public h_2 invoke(IOException e) {
         StringDecoder.decode(-161046688252071L);

         l_2<Exception, h_2> errorHandler = this.onError;
         // postAsyncWithDefaults always passes null here, and then the failure goes nowhere.
         if (errorHandler != null) {
             errorHandler.invoke(e);
         }
         return h_2.a;
     }

     @SuppressWarnings("unchecked")
     public ErrorCallback(l_2<? super Exception, h_2> onError) {
         super(1);
         this.onError = (l_2<Exception, h_2>) onError;
     }
}
