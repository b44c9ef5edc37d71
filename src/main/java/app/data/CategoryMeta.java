/*
 * Holds per-category settings: a required id plus six optional fields where null means "not set".
 * edit runs a caller's mutation and then asks the page sync's folder saver to run if due, so a
 * change made through it is followed by a save check. isDefault tells whether anything beyond the
 * id is set, and equals, hashCode and toString cover all seven fields.
 */
package app.data;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.text.TextJoiner;

public final class CategoryMeta {
    public String id;
    public String type;
    public Boolean hide;
    public Integer cnt;
    public Integer order;
    public Integer sort;
    public String folder;

    /**
     * The last argument is a bit mask: bits 2, 4, 8, 16, 32 and 64 force type, hide, cnt, order,
     * sort and folder to null, and bit 1 is ignored, so id is always taken. For example i = 6
     * nulls type and hide and keeps the rest.
     */
    public CategoryMeta(String str, String str2, Boolean bool, Integer num, Integer num2, Integer num3, String str3, int i) {
        this.id = str;
        this.type = (i & 2) != 0 ? null : str2;
        this.hide = (i & 4) != 0 ? null : bool;
        this.cnt = (i & 8) != 0 ? null : num;
        this.order = (i & 16) != 0 ? null : num2;
        this.sort = (i & 32) != 0 ? null : num3;
        this.folder = (i & 64) != 0 ? null : str3;
    }

    /**
     * The mutation runs first so runIfDue sees the changed values; an exception thrown by the
     * mutation skips the save check.
     */
    public final void edit(Function1<? super CategoryMeta, Unit> function1) {
        function1.invoke(this);
        TaskExecutor.pageSync.folderSaver.runIfDue();
    }

    /**
     * hide set to FALSE still counts as default; only an explicit TRUE makes a category
     * non-default.
     */
    public final boolean isDefault() {
        return this.type == null && !Intrinsics.areEqual(this.hide, Boolean.TRUE) && this.cnt == null && this.order == null && this.sort == null && this.folder == null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryMeta)) {
            return false;
        }
        CategoryMeta categoryMeta = (CategoryMeta) obj;
        return Intrinsics.areEqual(this.id, categoryMeta.id) && Intrinsics.areEqual(this.type, categoryMeta.type) && Intrinsics.areEqual(this.hide, categoryMeta.hide) && Intrinsics.areEqual(this.cnt, categoryMeta.cnt) && Intrinsics.areEqual(this.order, categoryMeta.order) && Intrinsics.areEqual(this.sort, categoryMeta.sort) && Intrinsics.areEqual(this.folder, categoryMeta.folder);
    }

    @Override
    public int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id, while each optional field
        // adds 0 when null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.type;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.hide;
        int hashCode3 = (hashCode2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = this.cnt;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.order;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.sort;
        int hashCode6 = (hashCode5 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.folder;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CatMeta(id=");
        sb.append(this.id);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", hide=");
        sb.append(this.hide);
        sb.append(", cnt=");
        sb.append(this.cnt);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", sort=");
        sb.append(this.sort);
        sb.append(", folder=");
        return TextJoiner.join(sb, this.folder, ')');
    }
}
