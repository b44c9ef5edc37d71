package app.settings;

public final class SourcesSummaryFunction extends ib.i_2 implements hb.l_2 {
    public static final SourcesSummaryFunction INSTANCE = new SourcesSummaryFunction();

    public SourcesSummaryFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ScreenState it = (ScreenState) o;
        String it2 = PrefKeys.getString$default(PrefKeys.sourcesKey, false, 1, null);
        // Returns null when no sources value is stored. Otherwise the text is handled with ';' and
        // "\n" as delimiters and DelimitedValueParser.
        return it2 != null ? ya.l_2.X(pb.m_2.p0(it2, new char[]{';'}, false, 0, 6), "\n", null, null, 0, null, DelimitedValueParser.INSTANCE, 30) : null;
    }
}
