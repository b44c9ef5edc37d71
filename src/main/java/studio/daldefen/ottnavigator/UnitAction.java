package studio.daldefen.ottnavigator;

import ib.i_2;

import model.Program;

import app.launch.BasePlayer;

import xa.h_2;

/**
 * Does nothing when invoked, and the program and player arguments are not kept.
 */
public final class UnitAction extends i_2 implements hb.a_2 {
    @Override
    public Object invoke() {
        return h_2.a;
    }

    public UnitAction(Program program, BasePlayer player) {
        super(0);
    }
}
