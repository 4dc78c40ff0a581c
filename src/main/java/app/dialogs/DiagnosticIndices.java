/*
 * Holds three fixed lookup tables that are built once when the class loads. Two are seven-entry
 * grade scales, primary and secondary; each entry pairs a lowercase key and an uppercase letter
 * from a to g with a foreground and a background color id. The third maps transport line keys to
 * drawable ids. Callers read the tables through static getters, and the class itself never
 * reassigns them after the static block.
 */
package app.dialogs;

import fr.sysator.model.DiagnosticIndiceModel;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import app.res.ColorIds;

/**
 * Abstract with only static members, so it serves as a holder that cannot be instantiated
 * directly.
 */
public abstract class DiagnosticIndices {

    /**
     * Primary scale in order a to g; list order is grade order, so index 0 is grade A.
     */
    private static final List<DiagnosticIndiceModel> primaryIndices;

    private static final List<DiagnosticIndiceModel> secondaryIndices;

    /**
     * Pairs of a line key and a drawable resource id, 42 entries in all; it is a list, not a map,
     * so a lookup by key has to scan it.
     */
    private static final List<Pair<String, Integer>> transportLines;

    static {
        // Foregrounds on the primary scale are light for a and b, dark for c to e, then light
        // again for f and g, so the text color is chosen per grade, not per scale.
        List<DiagnosticIndiceModel> o = CollectionsKt.listOf(new DiagnosticIndiceModel("a", "A", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryA), new DiagnosticIndiceModel("b", "B", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryB), new DiagnosticIndiceModel("c", "C", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryC), new DiagnosticIndiceModel("d", "D", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryD), new DiagnosticIndiceModel("e", "E", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryE), new DiagnosticIndiceModel("f", "F", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryF), new DiagnosticIndiceModel("g", "G", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryG));
        primaryIndices = o;
        // The secondary scale uses the same keys and letters with its own backgrounds, and its
        // foregrounds are dark for a to d and light for e to g.
        secondaryIndices = CollectionsKt.listOf(new DiagnosticIndiceModel("a", "A", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryA), new DiagnosticIndiceModel("b", "B", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryB), new DiagnosticIndiceModel("c", "C", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryC), new DiagnosticIndiceModel("d", "D", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryD), new DiagnosticIndiceModel("e", "E", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryE), new DiagnosticIndiceModel("f", "F", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryF), new DiagnosticIndiceModel("g", "G", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryG));
        // Entries follow the string order of their keys, not numeric order, so transport-metro-10
        // to 14 come before transport-metro-2; each mode also has a key ending in 0, and there is
        // one combined metro-rer-tram key.
        transportLines = CollectionsKt.listOf(new Pair("transport-metro-0", app.res.DrawableIds.transportMetro0), new Pair("transport-metro-1", app.res.DrawableIds.transportMetro1), new Pair("transport-metro-10", app.res.DrawableIds.transportMetro10), new Pair("transport-metro-11", app.res.DrawableIds.transportMetro11), new Pair("transport-metro-12", app.res.DrawableIds.transportMetro12), new Pair("transport-metro-13", app.res.DrawableIds.transportMetro13), new Pair("transport-metro-14", app.res.DrawableIds.transportMetro14), new Pair("transport-metro-2", app.res.DrawableIds.transportMetro2), new Pair("transport-metro-3", app.res.DrawableIds.transportMetro3), new Pair("transport-metro-3bis", app.res.DrawableIds.transportMetro3bis), new Pair("transport-metro-4", app.res.DrawableIds.transportMetro4), new Pair("transport-metro-5", app.res.DrawableIds.transportMetro5), new Pair("transport-metro-6", app.res.DrawableIds.transportMetro6), new Pair("transport-metro-7", app.res.DrawableIds.transportMetro7), new Pair("transport-metro-7bis", app.res.DrawableIds.transportMetro7bis), new Pair("transport-metro-8", app.res.DrawableIds.transportMetro8), new Pair("transport-metro-9", app.res.DrawableIds.transportMetro9), new Pair("transport-metro-rer-tram", app.res.DrawableIds.transportMetroRerTram), new Pair("transport-rer-0", app.res.DrawableIds.transportRer0), new Pair("transport-rer-a", app.res.DrawableIds.transportRerA), new Pair("transport-rer-b", app.res.DrawableIds.transportRerB), new Pair("transport-rer-c", app.res.DrawableIds.transportRerC), new Pair("transport-rer-d", app.res.DrawableIds.transportRerD), new Pair("transport-rer-e", app.res.DrawableIds.transportRerE), new Pair("transport-train-0", app.res.DrawableIds.transportTrain0), new Pair("transport-train-h", app.res.DrawableIds.transportTrainH), new Pair("transport-train-j", app.res.DrawableIds.transportTrainJ), new Pair("transport-train-k", app.res.DrawableIds.transportTrainK), new Pair("transport-train-l", app.res.DrawableIds.transportTrainL), new Pair("transport-train-n", app.res.DrawableIds.transportTrainN), new Pair("transport-train-p", app.res.DrawableIds.transportTrainP), new Pair("transport-train-r", app.res.DrawableIds.transportTrainR), new Pair("transport-train-u", app.res.DrawableIds.transportTrainU), new Pair("transport-tram-0", app.res.DrawableIds.transportTram0), new Pair("transport-tram-1", app.res.DrawableIds.transportTram1), new Pair("transport-tram-2", app.res.DrawableIds.transportTram2), new Pair("transport-tram-3a", app.res.DrawableIds.transportTram3a), new Pair("transport-tram-3b", app.res.DrawableIds.transportTram3b), new Pair("transport-tram-4", app.res.DrawableIds.transportTram4), new Pair("transport-tram-5", app.res.DrawableIds.transportTram5), new Pair("transport-tram-6", app.res.DrawableIds.transportTram6), new Pair("transport-tram-7", app.res.DrawableIds.transportTram7));
    }

    /**
     * Each getter returns the same shared list instance on every call, not a copy.
     */
    public static final List<DiagnosticIndiceModel> getPrimaryIndices() {
        return primaryIndices;
    }

    public static final List<DiagnosticIndiceModel> getSecondaryIndices() {
        return secondaryIndices;
    }

    public static final List<Pair<String, Integer>> getTransportLines() {
        return transportLines;
    }
}
