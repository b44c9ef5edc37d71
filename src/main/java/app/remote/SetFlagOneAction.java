package app.remote;

import hb.a_2;

import ib.i_2;

import xa.h_2;

import app.core.Flags;

import app.data.TaskExecutor;

public final class SetFlagOneAction extends i_2 implements a_2<h_2> {

     public static final SetFlagOneAction INSTANCE = new SetFlagOneAction();

     @Override
     public h_2 invoke() {
         // Run by ResultHandler for code 1 after Durations.of(5). The OR keeps other Flags bits.
         Flags.bits |= 1 << 18;
         TaskExecutor.delayed = true;

         return h_2.a;
     }

     public SetFlagOneAction() {
         super(0);
     }
}
