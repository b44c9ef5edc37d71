package app.remote;

import hb.a_2;

import ib.i_2;

import xa.h_2;

import app.core.Flags;

import app.data.TaskExecutor;

public final class SetFlagTwoAction extends i_2 implements a_2<h_2> {

     public static final SetFlagTwoAction INSTANCE = new SetFlagTwoAction();
     @Override
     public h_2 invoke() {
         // Run by ResultHandler for code 4 after Durations.of(5). The OR keeps other Flags bits.
         Flags.bits |= 1 << 19;
         TaskExecutor.delayed = true;
         return h_2.a;
     }

     public SetFlagTwoAction() {
         super(0);
     }
}
