package app.dialogs;

/**
 * Opens the option sheet of the held ShowSheetBuilder when invoked.
 */
public final class ShowSheetAction extends ib.i_2 implements hb.a_2 {
    public final ShowSheetBuilder sheet;

    @Override
    public Object invoke() {
        sheet.showOptions();
        return xa.h_2.a;
    }

    public ShowSheetAction(ShowSheetBuilder sheet) {
        super(0);
        this.sheet = sheet;
    }
}
