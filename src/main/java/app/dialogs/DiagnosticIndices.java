package app.dialogs;

import fr.sysator.model.DiagnosticIndiceModel;

import java.util.List;

import app.collections.r_2;

import app.res.ColorIds;

/**
 * Static lookup tables for diagnostic grade badges and transport line icons.
 */
public abstract class DiagnosticIndices {

    private static final List<DiagnosticIndiceModel> primaryIndices;

    private static final List<DiagnosticIndiceModel> secondaryIndices;

    private static final List<pd.t_2> transportLines;

    static {
        // Grades A to G in order, each with a text colour chosen for contrast on its badge
        // background.
        List<DiagnosticIndiceModel> o = r_2.o(new DiagnosticIndiceModel("a", "A", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryA), new DiagnosticIndiceModel("b", "B", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryB), new DiagnosticIndiceModel("c", "C", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryC), new DiagnosticIndiceModel("d", "D", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryD), new DiagnosticIndiceModel("e", "E", ColorIds.foregroundDark, app.res.ColorIds.diagnosticPrimaryE), new DiagnosticIndiceModel("f", "F", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryF), new DiagnosticIndiceModel("g", "G", ColorIds.foregroundLight, app.res.ColorIds.diagnosticPrimaryG));
        primaryIndices = o;
        // Same letters as the primary scale with their own backgrounds, so the light and dark text
        // colours fall on different grades.
        secondaryIndices = r_2.o(new DiagnosticIndiceModel("a", "A", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryA), new DiagnosticIndiceModel("b", "B", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryB), new DiagnosticIndiceModel("c", "C", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryC), new DiagnosticIndiceModel("d", "D", ColorIds.foregroundDark, app.res.ColorIds.diagnosticSecondaryD), new DiagnosticIndiceModel("e", "E", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryE), new DiagnosticIndiceModel("f", "F", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryF), new DiagnosticIndiceModel("g", "G", ColorIds.foregroundLight, app.res.ColorIds.diagnosticSecondaryG));
        // Maps each transport line key to its drawable; the keys have to match the identifiers
        // used to look them up, and the list is sorted by string, not by line number.
        transportLines = r_2.o(new pd.t_2("transport-metro-0", app.res.DrawableIds.transportMetro0), new pd.t_2("transport-metro-1", app.res.DrawableIds.transportMetro1), new pd.t_2("transport-metro-10", app.res.DrawableIds.transportMetro10), new pd.t_2("transport-metro-11", app.res.DrawableIds.transportMetro11), new pd.t_2("transport-metro-12", app.res.DrawableIds.transportMetro12), new pd.t_2("transport-metro-13", app.res.DrawableIds.transportMetro13), new pd.t_2("transport-metro-14", app.res.DrawableIds.transportMetro14), new pd.t_2("transport-metro-2", app.res.DrawableIds.transportMetro2), new pd.t_2("transport-metro-3", app.res.DrawableIds.transportMetro3), new pd.t_2("transport-metro-3bis", app.res.DrawableIds.transportMetro3bis), new pd.t_2("transport-metro-4", app.res.DrawableIds.transportMetro4), new pd.t_2("transport-metro-5", app.res.DrawableIds.transportMetro5), new pd.t_2("transport-metro-6", app.res.DrawableIds.transportMetro6), new pd.t_2("transport-metro-7", app.res.DrawableIds.transportMetro7), new pd.t_2("transport-metro-7bis", app.res.DrawableIds.transportMetro7bis), new pd.t_2("transport-metro-8", app.res.DrawableIds.transportMetro8), new pd.t_2("transport-metro-9", app.res.DrawableIds.transportMetro9), new pd.t_2("transport-metro-rer-tram", app.res.DrawableIds.transportMetroRerTram), new pd.t_2("transport-rer-0", app.res.DrawableIds.transportRer0), new pd.t_2("transport-rer-a", app.res.DrawableIds.transportRerA), new pd.t_2("transport-rer-b", app.res.DrawableIds.transportRerB), new pd.t_2("transport-rer-c", app.res.DrawableIds.transportRerC), new pd.t_2("transport-rer-d", app.res.DrawableIds.transportRerD), new pd.t_2("transport-rer-e", app.res.DrawableIds.transportRerE), new pd.t_2("transport-train-0", app.res.DrawableIds.transportTrain0), new pd.t_2("transport-train-h", app.res.DrawableIds.transportTrainH), new pd.t_2("transport-train-j", app.res.DrawableIds.transportTrainJ), new pd.t_2("transport-train-k", app.res.DrawableIds.transportTrainK), new pd.t_2("transport-train-l", app.res.DrawableIds.transportTrainL), new pd.t_2("transport-train-n", app.res.DrawableIds.transportTrainN), new pd.t_2("transport-train-p", app.res.DrawableIds.transportTrainP), new pd.t_2("transport-train-r", app.res.DrawableIds.transportTrainR), new pd.t_2("transport-train-u", app.res.DrawableIds.transportTrainU), new pd.t_2("transport-tram-0", app.res.DrawableIds.transportTram0), new pd.t_2("transport-tram-1", app.res.DrawableIds.transportTram1), new pd.t_2("transport-tram-2", app.res.DrawableIds.transportTram2), new pd.t_2("transport-tram-3a", app.res.DrawableIds.transportTram3a), new pd.t_2("transport-tram-3b", app.res.DrawableIds.transportTram3b), new pd.t_2("transport-tram-4", app.res.DrawableIds.transportTram4), new pd.t_2("transport-tram-5", app.res.DrawableIds.transportTram5), new pd.t_2("transport-tram-6", app.res.DrawableIds.transportTram6), new pd.t_2("transport-tram-7", app.res.DrawableIds.transportTram7));
    }

    public static final List<DiagnosticIndiceModel> getPrimaryIndices() {
        return primaryIndices;
    }

    public static final List<DiagnosticIndiceModel> getSecondaryIndices() {
        return secondaryIndices;
    }

    public static final List<pd.t_2> getTransportLines() {
        return transportLines;
    }
}
