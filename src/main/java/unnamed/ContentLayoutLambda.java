/*
 * Fills a lazy column with one item for each element of items, plus at most one extra item chosen
 * by the state holder's int value. A value of 2 puts a leading item, built from the reverse flag,
 * spacing and the header, footer and fab holders, before the list items. A value of 1 puts a
 * trailing item built from the spacing after them, and any other value adds neither.
 */
package unnamed;

import java.util.List;

public final class ContentLayoutLambda implements Function1Like {

    public final Function1Like content;
    public final MutableStateHolder fab;
    public final MutableStateHolder footer;
    public final MutableStateHolder header;

    public final List items;
    public final IntStateHolder state;

    public final float spacing;
    public final boolean reverse;

    public ContentLayoutLambda(List items, IntStateHolder state, boolean reverse, float spacing, MutableStateHolder header, MutableStateHolder footer, MutableStateHolder fab, Function1Like content) {
        this.items = items;
        this.state = state;
        this.reverse = reverse;
        this.spacing = spacing;
        this.header = header;
        this.footer = footer;
        this.fab = fab;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument must be a LazyListBuilder; getClass on it throws NullPointerException when
        // it is null.
        LazyListBuilder LazyColumn = (LazyListBuilder)object;
        LazyColumn.getClass();
        if (this.state.getIntValue() == 2) {
            LeadingItemContent leading = new LeadingItemContent(this.reverse, this.spacing, this.header, this.footer, this.fab);
            LazyListBuilder.addItem(LazyColumn, new androidx.compose.runtime.internal.a(leading, 899632993, true), 2);
        }
        // The key and type lambdas read the same list as the content lambda, so each position's
        // key, type and content refer to the same element.
        IndexKeyFunction keyFunction = new IndexKeyFunction(1);
        List list = this.items;
        // size is how many items the addItems call registers; an empty list adds none, which
        // leaves only the optional leading or trailing item.
        int size = list.size();
        ItemKeyLambda keyLambda = new ItemKeyLambda(0, keyFunction, list);
        ItemTypeLambda typeLambda = new ItemTypeLambda(0, list);
        ItemContentLambda contentLambda = new ItemContentLambda(list, this.spacing, this.content, this.footer);
        androidx.compose.runtime.internal.a itemContent = new androidx.compose.runtime.internal.a(contentLambda, 2039820996, true);
        ((LazyListItems)LazyColumn).addItems(size, keyLambda, typeLambda, itemContent);
        // The state is read again here, so an unchanged value of 2 or 1 adds exactly one of the
        // two extra items; for example, 2 gives the leading item followed by the list items.
        if (this.state.getIntValue() == 1) {
            TrailingItemContent trailing = new TrailingItemContent(this.spacing);
            LazyListBuilder.addItem(LazyColumn, new androidx.compose.runtime.internal.a(trailing, -203334838, true), 3);
        }
        return mt5.a;
    }
}
