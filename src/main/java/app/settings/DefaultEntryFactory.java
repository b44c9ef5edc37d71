package app.settings;

import strings.StringDecoder;

public final class DefaultEntryFactory extends ib.i_2 implements hb.a_2
{
    public static final DefaultEntryFactory INSTANCE = new DefaultEntryFactory();

    public DefaultEntryFactory()
    {
        super(0);
    }

    @Override
    public Object invoke()
    {
        // Uses the same style id as the BlueGrayTransparent entry in PaletteListFactory.
        return new xa.c_2<>(StringDecoder.decode(-28400918282407L),
                            player.unott.R.style.Palette_BlueGrayTransparent);
    }
}
