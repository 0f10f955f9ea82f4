/*
 * Collects standalone helpers: ZIP header and extra-field parsing that builds entry records and a
 * path tree, a trie encoder that packs sorted byte-string options into an int array, SQLite index
 * and range readers, conversions into vg6 values, set and text-range helpers, and Compose widget
 * cards and buttons. Both ZIP readers hand their extra block to forEachExtraField, which passes
 * each field to a callback. readLocalHeader takes an entry of the kind readCentralHeader returns,
 * and buildPathTree links such entries under their parents. buildOptionsTrie sorts and prunes
 * options before the recursive writeTrie encodes them. Each composable computes dirty bits, runs
 * or skips its body, then registers a restart lambda.
 */
package unnamed

import android.content.Context
import com.talvarex.dev.androidtwelvewidgets.domain.model.TemperatureUnit
import com.talvarex.dev.androidtwelvewidgets.domain.model.WidgetColor
import com.talvarex.dev.androidtwelvewidgets.enums.BasicColor
import com.talvarex.dev.androidtwelvewidgets.enums.ColorType
import com.talvarex.dev.androidtwelvewidgets.enums.WidgetSubType
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.views.MessagingApp
import com.talvarex.dev.androidtwelvewidgets.ui.home.compose.screens.GalleryArtwork.Foundry
import com.talvarex.dev.widgetfoundry.domain.WidgetSizeMode
import kotlin.collections.builders.SetBuilder
import kotlin.jvm.internal.Ref
import okio.ByteString
import java.io.IOException
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * Walks extraSize bytes of extra-field records. Each record has a header id and a data size, both
 * masked to unsigned 16 bits, followed by that many bytes, and block is invoked once per record. A
 * callback that reads fewer bytes than dataSize has the rest skipped here, so the next record
 * starts aligned. A header or value that would run past the remaining count goes to ZipErrors.fail
 * and ends the walk.
 */
fun forEachExtraField(source: lf4, extraSize: Int, block: dx1) {
    // buffer.s is sampled before and after the callback to measure how much of the record the
    // callback consumed.
    val buffer: j40 = source.s
    var remaining = extraSize.toLong()
    while (remaining != 0L) {
        // At least 4 bytes are needed for the header id and the size. Fewer means a truncated
        // header.
        if (remaining >= 4L) {
            val headerId = source.u().toInt() and 0xffff
            val dataSize = source.u().toLong() and 0xffffL
            val afterHeader = remaining - 4L
            // Example: remaining 20 and dataSize 12 give afterHeader 16, which is at least 12. The
            // record fits and 4 bytes remain after it.
            if (afterHeader >= dataSize) {
                source.m0(dataSize)
                val sizeBefore = buffer.s
                block.invoke(headerId, dataSize)
                // unread is how far buffer.s fell short of dropping by dataSize. Example: before
                // 100, dataSize 12 and 92 after the callback give 92 + 12 - 100 = 4 bytes to skip.
                // A negative value means the callback read past its record.
                val unread = buffer.s + dataSize - sizeBefore
                if (unread >= 0L) {
                    if (unread > 0L) {
                        buffer.skip(unread)
                    }
                    // Only reached once the record is fully consumed, so remaining drops by
                    // exactly 4 + dataSize and ends at 0 when the records fill extraSize.
                    remaining = afterHeader - dataSize
                    continue
                }
                ZipErrors.fail(StringConcat.join(headerId, "unsupported zip: too many bytes processed for "))
                return
            }
            ZipErrors.fail("bad zip: truncated value in extra field")
            return
        }
        ZipErrors.fail("bad zip: truncated header in extra field")
        break
    }
}

/**
 * Reads every row of statement into zs1 values built from the id, seq, from and to columns. It
 * returns them in zs1's natural ordering, so the order does not depend on the row order of the
 * query.
 */
fun readRangeRows(statement: wp4): List<zs1> {
    // Column positions are looked up once by name before iteration.
    val idColumn = zm3.f(statement, "id")
    val seqColumn = zm3.f(statement, "seq")
    val fromColumn = zm3.f(statement, "from")
    val toColumn = zm3.f(statement, "to")
    val rows = buildList {
        while (statement.l0()) {
            add(zs1(statement.getLong(idColumn).toInt(), statement.getLong(seqColumn).toInt(), statement.Y(fromColumn), statement.Y(toColumn)))
        }
    }
    return rows.sorted()
}

fun readIndexInfo(connection: qp4, indexName: String, unique: Boolean): vd5? {
    // The index name is wrapped in backticks, SQLite's identifier quoting, so names containing
    // spaces or keywords are accepted.
    connection.q0("PRAGMA index_xinfo(`$indexName`)").use { statement ->
        val seqnoColumn = zm3.f(statement, "seqno")
        val cidColumn = zm3.f(statement, "cid")
        val nameColumn = zm3.f(statement, "name")
        val descColumn = zm3.f(statement, "desc")
        if (seqnoColumn == -1 || cidColumn == -1 || nameColumn == -1 || descColumn == -1) {
            return null
        }
        val columnsMap = LinkedHashMap<Int, String>()
        val ordersMap = LinkedHashMap<Int, String>()
        while (statement.l0()) {
            // Rows with a negative cid are skipped. In index_xinfo these stand for the rowid or an
            // expression rather than a table column.
            if (statement.getLong(cidColumn).toInt() < 0) {
                continue
            }
            // Keying by seqno makes the final lists follow the index's column order even if rows
            // arrive out of order. A repeated seqno keeps the last row.
            val seqno = statement.getLong(seqnoColumn).toInt()
            val columnName = statement.Y(nameColumn)
            // Any positive desc value maps to "DESC". Zero or a negative value maps to "ASC".
            val order = if (statement.getLong(descColumn) > 0L) "DESC" else "ASC"
            columnsMap[seqno] = columnName
            ordersMap[seqno] = order
        }
        // Both lists are sorted by the same keys, so position i in columns and in orders describes
        // the same index column.
        val columns = columnsMap.entries.sortedBy { it.key }.map { it.value }.toList()
        val orders = ordersMap.entries.sortedBy { it.key }.map { it.value }.toList()
        return vd5(indexName, unique, columns, orders)
    }
}

/**
 * Checks the signature, rejects entries with general purpose bit 0 set, and skips the fixed fields
 * up to the name length. With no centralEntry it skips the name and extra block and returns null.
 * Otherwise the ae6 callback fills three timestamp refs from the extra block, and the result
 * copies centralEntry with those values appended.
 */
fun readLocalHeader(source: lf4, centralEntry: yd6?): yd6? {
    val signature = source.m()
    // Any other 4-byte value aborts with an IOException showing both values through hexString.
    if (signature != 67324752) {
        throw IOException("bad zip: expected " + hexString(67324752) + " but was " + hexString(signature))
    }
    // These 2 bytes sit before the flag and are not used.
    source.skip(2L)
    val bitFlag = source.u()
    val flags = bitFlag.toInt() and 0xffff
    if ((bitFlag.toInt() and 1) == 0) {
        // The 18 skipped bytes lie between the flag and the name length. The returned entry takes
        // those values from centralEntry instead.
        source.skip(18L)
        val fileNameLength = source.u().toLong() and 0xffffL
        val extraSize = source.u().toInt() and 0xffff
        // The name is skipped, not compared with the central entry's path.
        source.skip(fileNameLength)
        if (centralEntry == null) {
            // Skipping the extra block leaves source positioned just after the header even when no
            // entry is built.
            source.skip(extraSize.toLong())
            return null
        }
        // Ref wrappers let the ae6 callback store values that are read back after
        // forEachExtraField returns. Each stays null if no field sets it.
        val extendedLastModified = Ref.ObjectRef<Int?>()
        val extendedLastAccessed = Ref.ObjectRef<Int?>()
        val extendedCreated = Ref.ObjectRef<Int?>()
        forEachExtraField(source, extraSize, ae6(source, extendedLastModified, extendedLastAccessed, extendedCreated))
        return yd6(
            centralEntry.a, centralEntry.b, centralEntry.c, centralEntry.d, centralEntry.e, centralEntry.f,
            centralEntry.g, centralEntry.h, centralEntry.i, centralEntry.j, centralEntry.k, centralEntry.l,
            centralEntry.m, extendedLastModified.r, extendedLastAccessed.r, extendedCreated.r
        )
    }
    ZipErrors.fail("unsupported zip: general purpose bit flag=" + hexString(flags))
    return null
}

/**
 * Wraps o in a one-element immutable set from java.util.Collections. A null element is allowed.
 */
fun singleSet(o: Any?): Set<Any?> = java.util.Collections.singleton(o)

/**
 * Always throws and never returns normally.
 */
fun throwUnsupported() {
    throw UnsupportedOperationException()
}

/**
 * Treats the bits in groups of three using three masks that together cover all 32 bits. Bits under
 * 0xc9249249 pass through unchanged. In each pair under 0x12492492 (lower bit) and 0x24924924
 * (upper bit), the lower bit becomes the OR of the pair and the upper bit becomes the AND.
 * Example: i = 4 (only bit 2) gives 2, i = 6 gives 6, and i = 2 gives 2.
 */
fun spreadBits(i: Int): Int {
    val i1 = 0x12492492 and i
    val i2 = 0x24924924 and i
    // (i2 shr 1) moves each upper bit onto its lower partner. ((i1 shl 1) and i2) keeps an upper
    // bit only when its lower partner was also set.
    return i and 0xc9249249.toInt() or ((i2 shr 1) or i1) or ((i1 shl 1) and i2)
}

/**
 * Recursively converts a plain Kotlin value into vg6. null maps to the shared vg6.j and strings to
 * bh6. Double, Long and Int all become jg6 of a Double, so Long values above 2^53 lose precision.
 * Boolean becomes eg6, and maps and lists become builders filled with converted children. Any
 * other type goes to ErrorLog.illegalArgument and yields null.
 */
fun toJsonValue(result: Any?): vg6? {
    return when (result) {
        null -> vg6.j
        is String -> bh6(result)
        is Double -> jg6(result)
        is Long -> jg6(result.toDouble())
        is Int -> jg6(result.toDouble())
        is Boolean -> eg6(result)
        is Map<*, *> -> {
            val mapBuilder = qg6()
            @Suppress("UNCHECKED_CAST")
            val map = result as Map<Any?, Any?>
            // Entries follow the map's iteration order. Each value is converted before its key is
            // checked, and entries with a null key are dropped.
            for (key in map.keys) {
                val value = toJsonValue(map[key])
                if (key != null) {
                    // Non-String keys are stored under their toString text, so the keys 1 and "1"
                    // are passed to mapBuilder.j under the same name.
                    mapBuilder.j(if (key is String) key else key.toString(), value)
                }
            }
            mapBuilder
        }

        is List<*> -> {
            val listBuilder = cg6()
            for (item in result) {
                // Nested lists and maps recurse, so the depth is bounded only by the input's
                // nesting.
                val value = toJsonValue(item)
                // Each converted item is passed to listBuilder.s together with the value of
                // listBuilder.q() read just before.
                listBuilder.s(listBuilder.q(), value)
            }
            listBuilder
        }

        else -> {
            ErrorLog.illegalArgument("Invalid value type")
            null
        }
    }
}

/**
 * Converts the value into vg6 by the case number value.w() minus one. Each case checks its
 * presence flag first, so an absent string gives vg6.p and an absent number or boolean gives jg6
 * or eg6 wrapping null. A null argument gives vg6.i.
 */
fun fromProtoValue(value: com.google.android.gms.internal.measurement.n0?): vg6? {
    if (value == null) return vg6.i
    // A w() result outside 2 to 5 reaches the else branch and yields null after logging.
    when (value.w() - 1) {
        1 -> {
            if (value.q()) {
                return bh6(value.r())
            }
            return vg6.p
        }

        2 -> {
            if (value.u()) {
                return jg6(value.v())
            }
            return jg6(null)
        }

        3 -> {
            if (value.s()) {
                return eg6(value.t())
            }
            return eg6(null)
        }

        4 -> {
            // Each nested element is converted recursively, and the converted list is passed to
            // xg6 together with value.p().
            val list = value.o()
            val arrayList = ArrayList<vg6?>()
            for (item in list) {
                arrayList.add(fromProtoValue(item))
            }
            return xg6(value.p(), arrayList)
        }

        else -> {
            ErrorLog.illegalArgument("Unknown type found. Cannot convert entity")
            return null
        }
    }
}

/**
 * Compose button that shows either the generic add label or a named one and scales to 0.98 while
 * pressed if applyReadableBackdrop is on. A semantics block is built from the same label. Bit 2 of
 * defaults makes applyReadableBackdrop fall back to false, and bit 4 makes customName fall back to
 * null.
 */
fun AddWidgetButton(
    onClick: pw1,
    applyReadableBackdrop: Boolean,
    customName: String?,
    composer: bl0,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as my1
    composerImpl.a0(-912550555)
    // Each parameter adds bits to dirty from the composer's comparisons: 4 or 2 for onClick, 32 or
    // 16 for the backdrop flag, 256 or 128 for the name. A defaulted parameter sets both of its
    // bits. The body runs only when composerImpl.O accepts these bits.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composerImpl.h(onClick)) 4 else 2)
    } else {
        changed
    }
    val backdropDefault = defaults and 2
    dirty = if (backdropDefault != 0) {
        dirty or 0x30
    } else {
        dirty or (if (composerImpl.g(applyReadableBackdrop)) 32 else 16)
    }
    val nameDefault = defaults and 4
    var appName = customName
    dirty = if (nameDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composerImpl.f(customName)) 256 else 128)
    }
    // pressEffect and appName hold the resolved values, so the restart lambda receives the
    // defaults that were actually applied.
    var pressEffect = applyReadableBackdrop
    if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
        if (backdropDefault != 0) {
            pressEffect = false
        }
        if (nameDefault != 0) {
            appName = null
        }
        val remembered = composerImpl.L()
        val empty = al0.a
        val interactionSource = (if (remembered === empty) ms0.e(composerImpl) else remembered) as oe3
        val isPressed = androidx.compose.foundation.interaction.a.b(interactionSource, composerImpl).value as Boolean
        // The animated target is 0.98 only when pressed with the effect on. With the effect off,
        // j45() is passed as the spec instead of i76.f.
        val pressScale = androidx.compose.animation.core.b.b(
            if (isPressed && pressEffect) 0.98f else 1.0f,
            if (pressEffect) i76.f else j45(),
            "add_widget_press",
            composerImpl,
            3072,
            20
        )
        val resolvedLabel: String
        // Y and p(false) bracket whichever label branch runs, giving each branch its own group
        // key.
        if (appName == null) {
            composerImpl.Y(-787739320)
            resolvedLabel = fr3.H(composerImpl, R.string.add_widget)
        } else {
            composerImpl.Y(-787737990)
            resolvedLabel = fr3.G(R.string.widget_add_named, arrayOf<Any?>(appName), composerImpl)
        }
        composerImpl.p(false)

        val baseButtonModifier = p25.f(
            cb3.r,
            48.0f,
            0.0f,
            2
        )

        // The scale and semantics blocks are kept in composer slots. They are rebuilt only when
        // pressScale or resolvedLabel changes or the slot is still empty.
        val scaleChanged = composerImpl.f(pressScale)
        var scaleBlock = composerImpl.L()
        if (scaleChanged || scaleBlock === empty) {
            scaleBlock = av(pressScale, 6)
            composerImpl.i0(scaleBlock)
        }
        val scaledModifier = androidx.compose.ui.graphics.d.a(baseButtonModifier, scaleBlock as sw1)
        val labelChanged = composerImpl.f(resolvedLabel)
        var semanticsBlock = composerImpl.L()
        if (labelChanged || semanticsBlock === empty) {
            semanticsBlock = dj(resolvedLabel, 15)
            composerImpl.i0(semanticsBlock)
        }
        // Only the onClick bits of dirty are forwarded, combined with fixed flags for the other
        // arguments.
        androidx.compose.material3.b.a(
            onClick,
            tv4.b(scaledModifier, false, semanticsBlock as sw1),
            false,
            null,
            null,
            null,
            null,
            st3(16.0f, 12.0f, 16.0f, 12.0f),
            interactionSource,
            ce6.e,
            composerImpl,
            dirty and 0xe or 0x36c00000,
            124
        )
    } else {
        composerImpl.R()
    }
    // The restart lambda recomposes this function alone with the original changed and defaults
    // bits.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = p44(onClick, pressEffect, appName, changed, defaults)
    }
}

/**
 * Stores the raw IEEE bits of high in the upper 32 bits and of low in the lower 32. The mask is
 * needed because toLong sign-extends. For low = -1.0f, the raw bits 0xBF800000 would otherwise set
 * every upper bit. Example: high = low = 1.0f gives 0x3F8000003F800000.
 */
fun packFloatBits(high: Float, low: Float): Long {
    val hi = java.lang.Float.floatToRawIntBits(
        high
    ).toLong()
    val packed = hi shl 32 or (java.lang.Float.floatToRawIntBits(low).toLong() and 0xFFFFFFFFL)
    rn5.c
    return packed
}

/**
 * Compose section that draws a surface through tr6.b. Its content lambda pt5 receives both
 * callbacks, the text values and the flag z. Bits 4 and 8 of defaults mark secondaryText and
 * detailText as omitted, which makes them null.
 */
fun ContentSection(
    modifier: fb3?,
    text: String,
    secondaryText: String?,
    detailText: String?,
    onPrimary: pw1,
    onSecondary: pw1,
    composer: bl0,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as my1
    composerImpl.a0(-1323756198)
    // The modifier bits are always set (or 6), so the modifier is never compared.
    var dirty = changed or 6
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(text)) 32 else 16)
    }
    val secondaryDefault = defaults and 4
    var secondary = secondaryText
    dirty = if (secondaryDefault != 0) {
        dirty or 0x180
    } else {
        dirty or (if (composerImpl.f(secondaryText)) 256 else 128)
    }
    val detailDefault = defaults and 8
    dirty = if (detailDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composerImpl.f(detailText)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onPrimary)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.h(onSecondary)) 131072 else 65536)
    }
    val resultModifier: fb3?
    val detail: String?
    if (composerImpl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (secondaryDefault != 0) {
            secondary = null
        }
        detail = if (detailDefault != 0) null else detailText
        val xg = composerImpl.j(zg0.a) as xg0
        // z is true only when e95.f0 is false for text, secondary and detail, secondary and detail
        // are non-null, and secondary differs from text.
        val z = !e95.f0(text) && secondary != null && !e95.f0(secondary) &&
            secondary != text && detail != null && !e95.f0(detail)
        val r = cb3.r
        tr6.b(
            p25.d(p25.n(r, 560.0f), 1.0f),
            (composerImpl.j(d05.a) as b05).e,
            jq6.k(
                xg.G, 0L,
                composerImpl,
                0x6000,
                14
            ),
            null,
            jq6.T(
                744628940,
                pt5(onSecondary, xg, text, onPrimary, secondary, z, detail),
                composerImpl
            ),
            composerImpl,
            0x30000,
            24
        )
        resultModifier = r
    } else {
        composerImpl.R()
        // In the skipped case, the incoming modifier and detailText are passed to the restart
        // lambda unchanged.
        resultModifier = modifier
        detail = detailText
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = qt5(resultModifier, text, secondary, detail, onPrimary, onSecondary, changed, defaults)
    }
}

/**
 * Same packing as packFloatBits without the rn5.c access: x goes in the upper 32 bits and y in the
 * lower 32. The mask keeps a negative y from spilling into the upper half.
 */
fun packFloatPair(x: Float, y: Float): Long {
    val hi = java.lang.Float.floatToRawIntBits(
        x
    ).toLong()
    return hi shl 32 or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL)
}

/**
 * Compose wrapper that takes two colors from mi0.X(composerImpl): fields l and m when selected, h
 * and i otherwise. Both go to ob5.a along with content built from t44(selected).
 */
fun ThemedBackground(selected: Boolean, composer: bl0, changed: Int) {
    val composerImpl = composer as my1
    composerImpl.a0(-1487395775)
    if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
        val l: Long
        if (selected) {
            composerImpl.Y(836773394)
            l = mi0.X(composerImpl).l
        } else {
            composerImpl.Y(836774963)
            l = mi0.X(composerImpl).h
        }
        composerImpl.p(false)
        val m: Long
        if (selected) {
            composerImpl.Y(836777588)
            m = mi0.X(composerImpl).m
        } else {
            composerImpl.Y(836779221)
            m = mi0.X(composerImpl).i
        }
        composerImpl.p(false)
        ob5.a(
            null, po4.a, l, m, 0.0f, 0.0f, null,
            jq6.T(
                -1739571322,
                t44(selected),
                composerImpl
            ), composerImpl, 0xC00000, 113
        )
    } else {
        composerImpl.R()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = t44(changed, selected)
    }
}

/**
 * Compose card for one widget kind. It resolves a name resource from the kind, picks an accent
 * color from the position, and draws a surface whose content lambda q44 receives all state.
 * Default bits: 0x40 replaces onSecondaryClick with a remembered fg3(3), 0x80 forces highlighted
 * to false, and 0x100 derives featured from WidgetKinds.isFeatured(kind).
 */
fun WidgetPreviewItem(
    kind: WidgetKind, scheme: ColorScheme2,
    index: Int, selected: Boolean, onClick: pw1,
    modifier: fb3?, onSecondaryClick: pw1?,
    highlighted: Boolean, featured: Boolean,
    composer: bl0,
    changed: Int, defaults: Int
) {
    val composerImpl = composer as my1
    composerImpl.a0(208914464)
    // For kind and scheme, bit 8 or 0x40 of changed selects composerImpl.h over composerImpl.f as
    // the comparison.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(kind) else composerImpl.h(kind)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.f(scheme) else composerImpl.h(scheme)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.d(index)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.g(selected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
    }
    // Bits 0x30000 mark the modifier without comparing it. When the secondary default applies,
    // 0x180000 is added as well.
    var dirty2 = 0x30000 or dirty
    val secondaryDefault = defaults and 0x40
    if (secondaryDefault != 0) {
        dirty2 = 0x1b0000 or dirty
    } else if ((0x180000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.h(onSecondaryClick)) 1048576 else 524288)
    }
    val highlightedDefault = defaults and 0x80
    if (highlightedDefault != 0) {
        dirty2 = dirty2 or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty2 = dirty2 or (if (composerImpl.g(highlighted)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        // When featured is defaulted, the 33554432 pattern is recorded even though the value is
        // computed later from kind.
        dirty2 = dirty2 or (if ((defaults and 0x100) == 0 && composerImpl.g(featured)) 67108864 else 33554432)
    }
    var zz1 = highlighted
    var zz2 = featured
    val pw3: pw1?
    val fb2: fb3?
    if (composerImpl.O(dirty2 and 1, (0x2492493 and dirty2) != 38347922)) {
        composerImpl.T()
        // When bit 1 of changed is set and composerImpl.y() is false, the passed modifier and
        // callback are reused and the defaults are not re-evaluated.
        if ((changed and 1) != 0 && !composerImpl.y()) {
            composerImpl.R()
            fb2 = modifier
            pw3 = onSecondaryClick
        } else {
            if (secondaryDefault != 0) {
                // The default secondary callback is created once and stored in a slot, so it stays
                // the same instance across recompositions.
                var remembered = composerImpl.L()
                if (remembered === al0.a) {
                    remembered = fg3(3)
                    composerImpl.i0(remembered)
                }
                pw3 = remembered as pw1
            } else {
                pw3 = onSecondaryClick
            }
            if (highlightedDefault != 0) {
                zz1 = false
            }
            if ((defaults and 0x100) != 0) {
                zz2 = WidgetKinds.isFeatured(kind)
            }
            fb2 = cb3.r
        }
        composerImpl.q()

        // Foundry kinds are matched by identity before the subtype check, so each must be the
        // shared object instance. Any unlisted kind or subtype calls WhenErrors.noBranch() and
        // returns before the restart scope is set.
        val nameRes = when {
            kind === Foundry.PixelClock -> R.string.foundry_pixel_clock_name
            kind === Foundry.RemainingScreenTime -> R.string.foundry_screen_time_name
            kind === Foundry.Dashboard -> R.string.foundry_dashboard_name
            kind === Foundry.GlowClock -> R.string.foundry_glow_analog_clock_name
            kind === Foundry.GlyphGrid -> R.string.widget_foundry_glyph_grid
            kind === Foundry.DigitalClock -> R.string.foundry_digital_clock_name
            kind === Foundry.DeviceBattery -> R.string.widget_name_device_battery
            kind === Foundry.BluetoothBattery -> R.string.widget_name_bluetooth_battery
            kind === Foundry.ChromeActions -> R.string.widget_name_chrome_actions
            kind === Foundry.CalendarDay -> R.string.widget_name_calendar_day
            kind === Foundry.CalendarDate -> R.string.widget_name_calendar_date
            kind is SubTypeWidgetKind -> when (kind.subType) {
                WidgetSubType.CalendarSmallToday -> R.string.widget_name_today
                WidgetSubType.CalendarWideDayEvents -> R.string.widget_name_day_events
                WidgetSubType.CalendarWideTimeline -> R.string.widget_name_timeline
                WidgetSubType.CalendarBig -> R.string.widget_name_month_calendar
                WidgetSubType.AgendaDays -> R.string.widget_name_agenda
                WidgetSubType.AgendaHeader -> R.string.widget_name_daily_agenda
                WidgetSubType.PetalsAnalogClock -> R.string.widget_name_petals_clock
                WidgetSubType.CircleAnalogClock -> R.string.widget_name_circle_clock
                WidgetSubType.HorizontalDigitalClock -> R.string.widget_name_horizontal_clock
                WidgetSubType.VerticalDigitalClock -> R.string.widget_name_vertical_clock
                WidgetSubType.WideBLockDigitalClock -> R.string.widget_name_block_clock
                WidgetSubType.RectangleBasicDigitalClock -> R.string.widget_name_rectangle_clock
                WidgetSubType.JustDigitsDigitalClock -> R.string.widget_name_digits_clock
                WidgetSubType.BluetoothToggle -> R.string.bluetooth
                WidgetSubType.WifiToggle -> R.string.wifi
                WidgetSubType.GoogleSearchBar -> R.string.widget_name_google_search
                WidgetSubType.GoogleExtendedSearchBar -> R.string.widget_name_google_extended
                WidgetSubType.ContactsSingle -> R.string.widget_name_contact
                WidgetSubType.Notifications -> R.string.widget_category_notifications
                WidgetSubType.SmallDiagonalWeather -> R.string.widget_name_diagonal_weather
                WidgetSubType.SmallSquareWeather -> R.string.widget_name_square_weather
                WidgetSubType.SmallHorizontalWeather -> R.string.widget_name_horizontal_weather
                WidgetSubType.SmallLocationWeather -> R.string.widget_name_location_weather
                WidgetSubType.SmallDetailsWeather -> R.string.widget_name_weather_details
                WidgetSubType.CalendarWeather -> R.string.widget_name_weather_calendar
                WidgetSubType.SmallForecastWeather -> R.string.widget_name_forecast
                WidgetSubType.WideDailyWeather -> R.string.widget_name_daily_forecast
                WidgetSubType.WideDailyAndHourlyWeather -> R.string.widget_name_hourly_forecast
                WidgetSubType.WeatherWideNow -> R.string.widget_name_weather_now
                WidgetSubType.BatteryProgress -> R.string.widget_name_battery_progress
                WidgetSubType.SmallBasicBattery -> R.string.widget_name_battery_level
                WidgetSubType.SmallInfoBattery -> R.string.widget_name_battery_details
                WidgetSubType.IosSquareBattery -> R.string.widget_name_ios_battery
                WidgetSubType.SmallMusicWidget -> R.string.widget_name_music_compact
                WidgetSubType.WideMusicWidget -> R.string.widget_name_music_controls
                WidgetSubType.AppShortcut -> R.string.widget_category_app_shortcuts
                WidgetSubType.SmallScreentime -> R.string.widget_name_screen_time
                WidgetSubType.TopScreentime -> R.string.widget_name_top_apps
                WidgetSubType.Photos -> R.string.widget_category_photos
                WidgetSubType.Quotes -> R.string.widget_category_quotes
                else -> {
                    WhenErrors.noBranch()
                    return
                }
            }

            else -> {
                WhenErrors.noBranch()
                return
            }
        }
        val res = fr3.H(composerImpl, nameRes)
        // The accent choice below uses index % 3, which keeps the sign of index. Example: index 4
        // gives 1 and palette.h, while -1 gives -1 and falls to palette.l.
        val palette = composerImpl.j(zg0.a) as xg0
        // Accent color cycles with the item's position.
        val circleColor = when (index % 3) {
            0 -> palette.c
            1 -> palette.h
            else -> palette.l
        }

        ob5.a(
            p25.d(fb2, 1.0f),
            i76.a,
            palette.J,
            0L,
            0.0f,
            0.0f,
            null,
            jq6.T(
                1384384443,
                q44(kind, circleColor, zz1, scheme, pw3, selected, palette,
                    zz2, res, onClick), composerImpl),
            composerImpl,
            12582960,
            120
        )
    } else {
        composerImpl.R()
        fb2 = modifier
        pw3 = onSecondaryClick
    }
    // The restart lambda receives the resolved secondary callback and the resolved highlight and
    // featured values, not the raw arguments.
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = r44(kind, scheme, index, selected, onClick, fb2, pw3, zz1, zz2, changed, defaults)
    }
}

/**
 * Appends obj in this order of precedence: a non-null transform's result cast to CharSequence?,
 * then obj itself if it is null or a CharSequence, then a Char as one character, and otherwise
 * obj.toString(). A transform result that is not a CharSequence fails the cast.
 */
@Throws(IOException::class)
fun appendTo(appendable: Appendable, obj: Any?, transform: sw1?) {
    when {
        transform != null -> appendable.append(transform.invoke(obj) as CharSequence?)
        // Under the java.lang.Appendable contract, appending a null CharSequence writes the text
        // "null".
        obj == null || obj is CharSequence -> appendable.append(obj as CharSequence?)
        obj is Char -> appendable.append(obj)
        else -> appendable.append(obj.toString())
    }
}

/**
 * Returns the absolute triangle area from the first six floats, read as x, y pairs. Fewer than six
 * floats give 0, and extra floats are ignored. It uses the shoelace formula: (0,0), (4,0), (0,3)
 * gives (4·3 + 0 - 0 - 0 - 0 - 0) · 0.5 = 6. The absolute value makes the result independent of
 * vertex order.
 */
fun triangleArea(fs: FloatArray): Float {
 if (fs.size < 6) return 0f
 val x1 = fs[0]; val y1 = fs[1]
 val x2 = fs[2]; val y2 = fs[3]
 val x3 = fs[4]; val y3 = fs[5]
 val cross = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
 return if (cross < 0f) -cross else cross
}

/**
 * Calls b() on the backing r, then returns the same builder when backing.z is positive and the
 * shared SetBuilder.s otherwise.
 */
fun buildOrEmpty(builder: SetBuilder<*>): SetBuilder<*> {
    val backing = builder.r
    backing.b()
    return if (backing.z > 0) builder else SetBuilder.s
}

/**
 * Builds a map from each path to its entry. The root "/" and any missing ancestor are added as
 * directory entries, and each child path is listed in its parent's q list. Entries are processed
 * in the order of path a.
 */
fun buildPathTree(list: ArrayList<yd6>): LinkedHashMap<pv3, yd6> {
    pv3.s
    val root = oe1.j("/")
    val rootEntry = yd6(root, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
    val mapOf = linkedMapOf(root to rootEntry)
    // Sorting works on a copy, so the caller's list keeps its order.
    for (element in list.sortedBy { it.a }) {
        var yd6Var = element
        // A path already in the map is replaced by the later entry, and no parent link is added
        // again.
        if (mapOf.put(yd6Var.a, yd6Var) == null) {
            while (true) {
                val childPath = yd6Var.a
                // The upward walk ends when b() returns null or as soon as an existing parent is
                // found.
                val b = childPath.b() ?: break

                val parentEntry = mapOf[b]
                if (parentEntry != null) {
                    parentEntry.q.add(childPath)
                    break
                }
                // A missing ancestor gets a synthetic directory entry, and the walk continues from
                // it so that it is linked too. Example: /a/b/c with only the root present creates
                // /a/b and /a, then links c under /a/b, /a/b under /a and /a under the root.
                yd6Var = yd6(b, true, null, 0L, 0L, 0L, 0, 0L, 0, 0, null, null, null, 65532)
                mapOf[b] = yd6Var
                yd6Var.q.add(childPath)
            }
        }
    }
    return mapOf
}

/**
 * Recursively writes the sorted terms from termStart to termEnd as trie nodes into result,
 * counting ints as result.s / 4. A select node holds a positive choice count, the index of a term
 * ending here (or -1), the distinct h(indent) values, then one slot per value. A scan node holds
 * the negative prefix length, that same index, the prefix values, then one slot. A non-negative
 * slot is a term index, and a negative slot is the negated start of a child node. base is where
 * result begins in the final array.
 */
fun writeTrie(initialBase: Long, result: j40, initialIndent: Int, terms: ArrayList<ByteString>, initialTermStart: Int, initialTermEnd: Int, indices: ArrayList<Int>) {
    val base = initialBase
    var indent = initialIndent
    var termStart = initialTermStart
    val termEnd = initialTermEnd
    // An empty range skips to the ErrorLog call at the end.
    if (termStart < termEnd) {
        for (i in termStart until termEnd) {
            // Every term in the range must have c() of at least indent, because the first indent
            // positions are already consumed.
            if (terms[i].c() < indent) {
                ErrorLog.illegalArgument("Failed requirement.")
                return
            }
        }
        var termStartByte = terms[termStart]
        val termEndByte = terms[termEnd - 1]
        val a: Int
        // Since the terms are sorted, only the first can end exactly at indent. It becomes this
        // node's index a and leaves the range.
        if (indent == termStartByte.c()) {
            a = indices[termStart]
            termStart++
            termStartByte = terms[termStart]
        } else {
            a = -1
        }
        if (termStartByte.h(indent) != termEndByte.h(indent)) {
            // The terms differ at this position: write a select node with one entry per distinct byte.
            var selectChoices = 1
            // Equal values are adjacent in sorted order, so counting changes between neighbours
            // counts the distinct values.
            for (idx in termStart + 1..<termEnd) {
                if (terms[idx - 1].h(indent) != terms[idx].h(indent)) {
                    selectChoices++
                }
            }
            // Children go right after this node: its start (current length plus base), 2 header
            // ints, then selectChoices values and slots. Example: empty result, base 0 and 3
            // choices give 0 + 0 + 2 + 6 = 8.
            val childrenBase = result.s / 4L + base + 2L + selectChoices * 2
            result.x0(selectChoices)
            result.x0(a)
            for (idx in termStart..<termEnd) {
                val c = terms[idx].h(indent)
                if (idx == termStart || c != terms[idx - 1].h(indent)) {
                    result.x0(c.toInt() and 0xFF)
                }
            }
            val children = j40()
            // Each group of terms sharing h(indent) gets one slot, written in the same order as
            // the values above.
            while (termStart < termEnd) {
                val c = terms[termStart].h(indent)
                var childEnd = termStart + 1
                val nextStart = childEnd
                while (true) {
                    if (childEnd >= termEnd) {
                        childEnd = termEnd
                        break
                    }
                    if (c != terms[childEnd].h(indent)) {
                        break
                    }
                    childEnd++
                }
                // A single-term group whose term ends right after this position stores the term's
                // index directly instead of a child node.
                if (nextStart == childEnd && indent + 1 == terms[termStart].c()) {
                    result.x0(indices[termStart])
                } else {
                    // The child starts where the children buffer currently ends, so its offset is
                    // taken before the recursive call appends to that buffer.
                    result.x0((children.s / 4L + childrenBase).toInt() * -1)
                    writeTrie(childrenBase, children, indent + 1, terms, termStart, childEnd, indices)
                }
                termStart = childEnd
            }
            // Appending the children only after every slot is written keeps the offsets computed
            // from childrenBase correct.
            result.t0(children)
            return
        }
        // All terms share the next bytes: write a scan node with the common prefix.
        val c = kotlin.math.min(termStartByte.c(), termEndByte.c())
        // The common prefix is bounded by the shorter of the first and last terms. In sorted
        // order, whatever the first and last terms share, every term between them shares too.
        var prefix = 0
        var j = indent
        while (j < c && termStartByte.h(j) == termEndByte.h(j)) {
            prefix++
            j++
        }
        // This node holds 2 header ints, the prefix values and one slot. Example: base 0, empty
        // result and prefix 3 give 0 + 0 + 2 + 3 + 1 = 6.
        val childrenBase = result.s / 4L + base + 2L + prefix + 1L
        result.x0(-prefix)
        result.x0(a)
        val to = indent + prefix
        while (indent < to) {
            result.x0(termStartByte.h(indent).toInt() and 0xFF)
            indent++
        }
        // A single remaining term must end exactly at to, and its index fills the slot. Any other
        // length goes to ErrorLog.illegalState.
        if ((termStart + 1) == termEnd) {
            if (to == terms[termStart].c()) {
                result.x0(indices[termStart])
                return
            }
            ErrorLog.illegalState("Check failed.")
            return
        }
        val children = j40()
        result.x0((children.s / 4L + childrenBase).toInt() * -1)
        writeTrie(childrenBase, children, to, terms, termStart, termEnd, indices)
        result.t0(children)
        return
    }
    ErrorLog.illegalArgument("Failed requirement.")
}

/**
 * Builds a WidgetConfig for widgetId from the default preset and three BASIC WidgetColor values
 * read from color resources. It also sets the "rounded-square" text, the Celsius symbol and the
 * Messages app name, and leaves the other slots null. getColor resolves against this Context's
 * theme.
 */
fun Context.createWidgetConfig(widgetId: Int): WidgetConfig {
    val type = ColorType.BASIC
    // Each WidgetColor pairs a color resource with the basic_text_ resource of the same color and
    // the matching BasicColor.
    val primary = WidgetColor(getColor(R.color.android_green), getColor(R.color.basic_text_green), type, BasicColor.Green)
    val light = WidgetColor(getColor(R.color.basic_black), getColor(R.color.basic_text_black), type, BasicColor.Black)
    val dark = WidgetColor(getColor(R.color.basic_orange), getColor(R.color.basic_text_orange), type, BasicColor.Orange)
    return WidgetConfig(
        widgetId,
        ConfigPreset.Default,
        null,
        null,
        null,
        null,
        primary,
        null,
        light,
        dark,
        "rounded-square",
        TemperatureUnit.Celsius.symbol,
        null,
        MessagingApp.Messages.niceName
    )
}

/**
 * Prefixes "0x" to the lowercase hex text of value. A negative value keeps a minus sign rather
 * than two's-complement digits: 255 gives "0xff" and -1 gives "0x-1".
 */
fun hexString(value: Int): String {
    return "0x" + value.toString(16)
}

/**
 * Returns the part of text a between ti5.f(b) and ti5.e(b).
 */
fun selectedText(textFieldCharSequence: ph5): xe =
    textFieldCharSequence.a.subSequence(
        ti5.f(textFieldCharSequence.b),
        ti5.e(textFieldCharSequence.b)
    )

/**
 * Returns up to i characters of text starting at ti5.e(b), clipped to text.s.length. Example: end
 * 5, i 3 and a 6-character text give sum 8, limit 8 and the range 5 to 6.
 */
fun textAfter(textFieldCharSequence: ph5, i: Int): xe {
    val text = textFieldCharSequence.a
    val end = ti5.e(textFieldCharSequence.b)
    // The XOR test below is negative only when end and i share a sign that sum lacks, which is
    // exactly when the Int addition overflows.
    val sum = end + i
    // On overflow the end of the text is used.
    val limit = if (((i xor sum) and (end xor sum)) < 0) text.s.length else sum
    return text.subSequence(end, minOf(limit, text.s.length))
}

/**
 * Returns up to i characters ending at ti5.f(b), clamped at 0. Example: start 5 and i 2 give 3 to
 * 5, while i 10 gives -5, clamped to 0 to 5.
 */
fun textBefore(textFieldCharSequence: ph5, i: Int): xe {
    val start = ti5.f(textFieldCharSequence.b)
    // The subtraction overflows only when start and i differ in sign and difference's sign differs
    // from start's, which the XOR test below detects.
    val difference = start - i
    // On overflow the start of the text is used.
    val from = if (((start xor difference) and (i xor start)) < 0) 0 else difference
    return textFieldCharSequence.a.subSequence(maxOf(0, from), ti5.f(textFieldCharSequence.b))
}

/**
 * Copies set in iteration order, dropping only the first element equal to obj. If nothing matches,
 * the copy has the same elements. The input is only iterated, never changed.
 */
fun withoutFirst(set: Set<Any?>, obj: Any?): LinkedHashSet<Any?> {
    val set2 = LinkedHashSet<Any?>(kotlin.collections.b.r0(set.size))
    val items = set.iterator()
    var b = false
    while (items.hasNext()) {
        val next = items.next()
        // b flips once, so at most one element is skipped.
        if (!b && next == obj) {
            b = true
        } else {
            set2.add(next)
        }
    }
    return set2
}

/**
 * Returns the elements of set not in iterable, in set's iteration order. iterable first goes
 * through kotlin.collections.a.t0, and the resulting collection decides the strategy.
 */
fun minusAll(set: Set<Any?>, iterable: Iterable<*>): Set<Any?> {
    val other = kotlin.collections.a.t0(iterable)
    if (other.isEmpty()) {
        // With nothing to remove, p1(set) is returned directly.
        return kotlin.collections.a.p1(set)
    }
    // For a Set each membership test is a contains lookup. Otherwise removeAll on a copy does the
    // work.
    if (other is Set<*>) {
        val result = LinkedHashSet<Any?>()
        for (o in set) {
            if (!other.contains(o)) {
                result.add(o)
            }
        }
        return result
    }
    val result = LinkedHashSet<Any?>(set)
    result.removeAll(other)
    return result
}

/**
 * Collects the arguments into a LinkedHashSet sized by kotlin.collections.b.r0. A duplicate keeps
 * its first position, so (b, a, b) gives [b, a].
 */
fun setOf(vararg elements: Any?): Set<Any?> =
    elements.toCollection(
        LinkedHashSet<Any?>(kotlin.collections.b.r0(elements.size))
    )

/**
 * Rebuilds a clock widget into a normalized form. The style is copied, the size mode becomes
 * Square with width and height kept, the content becomes ClockContent, and the options keep only
 * displayMode with three false flags. Non-clock widgets are replaced by defaultWidget(base.id).
 */
fun normalizeWidget(base: FoundryWidget): FoundryWidget {
    val isClock = (base.type == WidgetTypes.Clock.id)
    // defaultWidget passes a widget created with the Clock type id back into this function,
    // relying on FoundryWidget.create to set that type.
    if (!isClock) return defaultWidget(base.id)
    // A config that is missing or not a ClockOptions falls back to ClockOptions() defaults, and
    // that displayMode is kept.
    val clockInfo = base.config as? ClockOptions ?: ClockOptions()
    return base.copy(
        style = base.style.copy(),
        size = WidgetSize(WidgetSizeMode.Square, base.size.width, base.size.height),
        content = ClockContent,
        config = ClockOptions(clockInfo.displayMode, false, false, false)
    )
}

/**
 * Builds an or3 from the options. It sorts a copy and records each option's argument position. It
 * then drops options shadowed by an earlier-listed prefix, encodes the rest with writeTrie and
 * reads the ints back into an array. A duplicate returns null through ValueErrors.withPrefix, and
 * an empty option returns null through ErrorLog.illegalArgument.
 */
fun buildOptionsTrie(vararg terms: ByteString): or3? {
    if (terms.isEmpty()) {
        // With no options, the array is a two-int node with count 0 and no ending term index.
        return or3(emptyArray<ByteString>(), intArrayOf(0, -1))
    }

    val list = ArrayList<ByteString>(wk(terms, false))
    // Sorted order is required by binarySearch below and by writeTrie.
    gg0.n0(list)

    // For each sorted option, its position in the caller's argument order.
    val indexInSelectionOrder = ArrayList<Int>(list.size)
    for (i in list.indices) {
        indexInSelectionOrder += -1
    }
    var i = 0

    for (term in terms) {
        // With duplicate arguments, both searches land on one slot and the later position wins.
        // The other copy keeps -1 until the duplicate check rejects the input.
        val index = list.binarySearch(term)
        indexInSelectionOrder[index] = i++
    }

    // The empty string sorts first, so checking only list[0] is enough to reject an empty option.
    if (list[0].c() > 0) {
        // Drop options that follow an earlier option which is their prefix; they can never match.
        var termIndex = 0
        while (termIndex < list.size) {
            val prefix = list[termIndex]
            val termIndexNextPrefix = termIndex + 1
            var j = termIndexNextPrefix
            while (j < list.size) {
                val term = list[j]
                // Terms starting with prefix are contiguous right after it in sorted order, so the
                // scan stops at the first term that does not.
                if (!term.l(0, prefix, prefix.c())) break

                when {
                    term.c() == prefix.c() -> {
                        ValueErrors.withPrefix(term, "duplicate option: ")
                        return null
                    }
                    // A longer option listed after its prefix can never be reached, so it is
                    // removed, while one listed before its prefix stays. Example: ("ab", "abc")
                    // drops "abc", and ("abc", "ab") keeps both.
                    indexInSelectionOrder[j] > indexInSelectionOrder[termIndex]
                            -> {
                        list.removeAt(j)
                        // Both lists are trimmed together so index j still names the same option
                        // in each. continue skips j++ because the next option has moved into j.
                        indexInSelectionOrder.removeAt(j)
                        continue
                    }
                }
                j++
            }
            termIndex = termIndexNextPrefix
        }

        val result = j40()
        writeTrie(0L, result, 0, list, 0, list.size, indexInSelectionOrder)

        // result holds whole ints, so its length divided by 4 is the number of ints to read back
        // in write order.
        val array = IntArray((result.s / 4L).toInt())
        for (index in array.indices) {
            array[index] = result.readInt()
        }
        // The options are stored in the caller's order, which matches the indices written into the
        // trie.
        return or3(terms.copyOf(), array)
    }
    ErrorLog.illegalArgument("the empty byte string is not a supported option")
    return null
}

/**
 * Creates a widget of the clock type for id and normalizes it.
 */
fun defaultWidget(id: Int): FoundryWidget =
    normalizeWidget(FoundryWidget.create(id, WidgetTypes.Clock.id))

/**
 * Returns the grid cells of a straight line from (20, 20) to a point r away at angle degs. Angle 0
 * points toward smaller y, and 90 points toward larger x. je6.U produces the end coordinates, and
 * Bresenham's algorithm traces the cells, start included. Example: degs 90 and r 3, if je6.U gives
 * 23 and 20, yields (20,20), (21,20), (22,20), (23,20).
 */
fun circlePoints(degs: Double, r: Double): List<GridPoint> {
    val radians = Math.toRadians(degs - 90.0)
    val endX = je6.U(Math.cos(radians) * r + 20.0)
    val endY = je6.U(Math.sin(radians) * r + 20.0)

    val dx = Math.abs(endX - 20)
    // dy is kept non-positive, so err combines both axes in the standard Bresenham error form.
    val dy = -Math.abs(endY - 20)
    val sx = if (endX > 20) 1 else -1
    val sy = if (endY > 20) 1 else -1

    var err = dx + dy

    // Walks the grid from the center (20, 20) to the end point.
    return buildList {
        var xStuff = 20
        var yStuff = 20
        while (true) {
            add(GridPoint(xStuff, yStuff))

            // The loop stops only on reaching the exact end cell, which Bresenham's stepping
            // always does.
            if (xStuff == endX && yStuff == endY) break
            val e2 = err * 2
            // Both steps can fire in one iteration, giving a diagonal move.
            if (e2 >= dy) {
                err += dy
                xStuff += sx
            }
            if (e2 <= dx) {
                err += dx
                yStuff += sy
            }
        }
    }
}

/**
 * Returns a new LinkedHashSet holding set's elements first, then those of iterable added through
 * kotlin.collections.a.p0. Capacity is estimated from both sizes when iterable is a Collection,
 * and as twice set.size otherwise.
 */
fun plusAll(set: Set<Any?>, iterable: Iterable<Any?>): LinkedHashSet<Any?> {
    val collectionSize = when {
        iterable is Collection<*> -> set.size + iterable.size
        else -> set.size * 2
    }
    val result = LinkedHashSet<Any?>(kotlin.collections.b.r0(collectionSize))
    result.addAll(elements = set)
    kotlin.collections.a.p0(result, iterable)
    return result
}

/**
 * Copies set and appends obj. If obj is already present, contents and order stay as in set.
 */
fun plusOne(set: Set<Any?>, obj: Any?): LinkedHashSet<Any?> =
    LinkedHashSet<Any?>(kotlin.collections.b.r0(set.size + 1)).also {
        it.addAll(elements = set)
        it.add(obj)
    }

/**
 * Reads one central directory record. It checks the signature, rejects flag bit 0, and reads the
 * method, time, date, CRC, sizes and lengths masked to unsigned widths. It then reads the name,
 * the extra block through be6, and the comment. It returns a yd6 whose path is the name resolved
 * against "/", or null after ZipErrors.fail.
 */
@Throws(IOException::class)
fun readCentralHeader(lf: lf4): yd6? {
    val signature = lf.m()
    if (signature != 33639248) {
        throw IOException(
            "bad zip: expected " +
                    hexString(33639248) +
                    " but was " +
                    hexString(signature)
        )
    }

    // The 4 skipped bytes precede the flag. The 8 skipped later sit between the comment length and
    // the header offset.
    lf.skip(4L)
    val bitFlag = lf.u()
    val flags = bitFlag.toInt() and 0xffff
    // Bit 0 marks an encrypted entry.
    if ((bitFlag.toInt() and 0x1) != 0x0) {
        ZipErrors.fail(
            "unsupported zip: general purpose bit flag=" +
                    hexString(flags)
        )
        return null
    }
    val compressionMethod = lf.u().toInt() and 0xffff
    val time = lf.u().toInt() and 0xffff
    val date = lf.u().toInt() and 0xffff
    // Masking with 0xffffffff keeps 32-bit values above Int.MAX_VALUE positive as Long.
    val crc = lf.m().toLong() and 0xffffffffL
    // The sizes and the offset are held in LongRef because be6 may replace them with zip64 values
    // while the extra block is parsed.
    val compressedSize = Ref.LongRef()
    compressedSize.r = lf.m().toLong() and 0xffffffffL
    val size = Ref.LongRef()
    size.r = lf.m().toLong() and 0xffffffffL
    val fileNameLength = lf.u().toInt() and 0xffff
    val extraFieldLength = lf.u().toInt() and 0xffff
    val fileCommentLength = lf.u().toInt() and 0xffff
    lf.skip(8L)
    val localHeaderOffset = Ref.LongRef()
    localHeaderOffset.r = lf.m().toLong() and 0xffffffffL

    val fileName = lf.z(fileNameLength.toLong())
    // A name containing a NUL character is rejected before any path is built.
    if (e95.Y(fileName, '\u0000')) {
        ZipErrors.fail(
            "bad zip: filename contains 0x00"
        )
        return null
    }

    // Fields stored as 0xffffffff are read from the zip64 extra field instead.
    var requiredSize = if (size.r == 4294967295L) 8L else 0L
    if (compressedSize.r == 4294967295L) {
        requiredSize += 8L
    }
    // Each capped field needs 8 bytes in the zip64 record. Example: size and offset capped but not
    // compressedSize gives 8 + 8 = 16.
    val requiredZip64ExtraSize = if (localHeaderOffset.r == 4294967295L) requiredSize + 8L else requiredSize

    val lastModifiedAt = Ref.ObjectRef<Long?>()
    val lastAccessedAt = Ref.ObjectRef<Long?>()
    val createdAt = Ref.ObjectRef<Long?>()
    val hasZip64Extra = Ref.BooleanRef()
    forEachExtraField(
        lf,
        extraFieldLength,
        be6(hasZip64Extra, requiredZip64ExtraSize, size, lf, compressedSize, localHeaderOffset, lastModifiedAt, lastAccessedAt, createdAt)
    )
    // When any field was capped, be6 must have reported a zip64 record through hasZip64Extra.
    if (requiredZip64ExtraSize > 0L && !hasZip64Extra.r) {
        ZipErrors.fail(
            "bad zip: zip64 extra required but absent"
        )
        return null
    }

    // The comment follows the extra block, so it can only be read after forEachExtraField has
    // consumed that block.
    val fileComment = lf.z(fileCommentLength.toLong())
    pv3.s
    val canonicalPath = oe1.j("/").d(fileName)
    val isDirectory = l95.N(fileName, "/", false)
    return yd6(
        canonicalPath,
        isDirectory,
        fileComment, crc, compressedSize.r,
        size.r, compressionMethod, localHeaderOffset.r,
        date, time, lastModifiedAt.r, lastAccessedAt.r,
        createdAt.r, 57344)
}
