/*
 * Adapts HttpClient's IOException callback to the Exception handler given to postAsync; when that
 * handler is null, as with postAsyncWithDefaults, the error is dropped and invoke returns
 * normally.
 */
package app.remote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import strings.StringDecoder;



import java.io.IOException;


public final class ErrorCallback extends Lambda<Unit> implements Function1<IOException, Unit> {

     public final Function1<Exception, Unit> onError;

     @Override
     public Unit invoke(IOException e) {
         StringDecoder.decode(-161046688252071L);

         Function1<Exception, Unit> errorHandler = this.onError;
         if (errorHandler != null) {
             errorHandler.invoke(e);
         }
         return Unit.INSTANCE;
     }

     @SuppressWarnings("unchecked")
     public ErrorCallback(Function1<? super Exception, Unit> onError) {
         super(1);
         this.onError = (Function1<Exception, Unit>) onError;
     }
}
