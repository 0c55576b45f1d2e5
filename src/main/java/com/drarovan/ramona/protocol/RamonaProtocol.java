/*
 * Installs a protocol library into a LibraryContext at most once per context, registers a fixed
 * list of type singletons, and then runs each of them through three initialization passes. install
 * looks the library up by the name "ramona_protocol". Only when none is found does it construct
 * one, add it to the context and call init. The private constructor passes each type's INSTANCE to
 * registerType. init then sets the library's type registry from its owner and calls prepare, link
 * and finish on the same singletons, finishing each pass for every type before starting the next.
 * A static check reporter, taken from a module runtime built with the same name, backs the
 * assertion on the incoming context.
 */
package com.drarovan.ramona.protocol;

import unnamed.bGB;
import unnamed.bGE;
import unnamed.bGH;
import unnamed.bGK;
import unnamed.bGN;
import unnamed.bGQ;
import unnamed.bGT;
import unnamed.bGW;
import unnamed.bGZ;
import unnamed.bGr;
import unnamed.bGv;
import unnamed.bGy;
import unnamed.bHc;
import unnamed.bHf;
import unnamed.bKC;
import unnamed.bKF;
import unnamed.bKI;
import unnamed.bKL;
import unnamed.bKO;
import unnamed.bKR;
import unnamed.bKU;
import unnamed.bKX;
import unnamed.bKc;
import unnamed.bKf;
import unnamed.bKi;
import unnamed.bKl;
import unnamed.bKo;
import unnamed.bKs;
import unnamed.bKv;
import unnamed.bKz;
import unnamed.bLC;
import unnamed.bLF;
import unnamed.bLK;
import unnamed.bLN;
import unnamed.bLQ;
import unnamed.bLT;
import unnamed.bLW;
import unnamed.bLZ;
import unnamed.bLa;
import unnamed.bLd;
import unnamed.bLg;
import unnamed.bLk;
import unnamed.bLn;
import unnamed.bLq;
import unnamed.bLt;
import unnamed.bLw;
import unnamed.bLz;
import unnamed.bMB;
import unnamed.bME;
import unnamed.bMH;
import unnamed.bMK;
import unnamed.bMN;
import unnamed.bMR;
import unnamed.bMU;
import unnamed.bMX;
import unnamed.bMc;
import unnamed.bMf;
import unnamed.bMi;
import unnamed.bMm;
import unnamed.bMp;
import unnamed.bMs;
import unnamed.bMv;
import unnamed.bMy;
import unnamed.bNA;
import unnamed.bND;
import unnamed.bNH;
import unnamed.bNK;
import unnamed.bNN;
import unnamed.bNR;
import unnamed.bNU;
import unnamed.bNX;
import unnamed.bNa;
import unnamed.bNd;
import unnamed.bNg;
import unnamed.bNj;
import unnamed.bNo;
import unnamed.bNr;
import unnamed.bNu;
import unnamed.bNx;
import unnamed.bOa;
import unnamed.bOd;
import unnamed.bOg;
import unnamed.bOj;
import unnamed.bPC;
import unnamed.bPF;
import unnamed.bPJ;
import unnamed.bPM;
import unnamed.bPQ;
import unnamed.bPT;
import unnamed.bPX;
import unnamed.bPp;
import unnamed.bPs;
import unnamed.bPv;
import unnamed.bPz;
import unnamed.LibraryContext;
import unnamed.LibraryBase;
import unnamed.bQa;
import unnamed.bQe;
import unnamed.bQh;
import unnamed.bQk;
import unnamed.Severity;
import unnamed.CheckReporter;
import unnamed.ModuleRuntime;

/**
 * The only public entry points are the static methods install and hasCodeGenFeature. The
 * constructor is private, so within this class new libraries are created only by install.
 */
public class RamonaProtocol extends LibraryBase {
    /**
     * Built once when the class is initialized, with the same name string the library gives itself
     * and looks itself up by. As a static, this one runtime is shared by every library object in
     * this class loader, whichever context it was installed into.
     */
    private static final ModuleRuntime runtime = new ProtocolModuleRuntime("ramona_protocol");
    /**
     * Taken from runtime during class initialization. Static fields initialize in textual order,
     * so runtime must stay declared above this line; if the two were swapped, getChecks would be
     * called on null.
     */
    private static final CheckReporter features = runtime.getChecks();

    /**
     * Hands the condition to the shared reporter under the fixed key "ramona-code-gen", with
     * Severity.MAJOR and an empty final argument, and returns whatever the reporter answers.
     * Because it returns a boolean, callers can place it directly inside an assert statement, as
     * install does.
     */
    public static boolean hasCodeGenFeature(boolean condition) {
        return features.check("ramona-code-gen", Severity.MAJOR, condition, "");
    }

    /**
     * For a context that has no library under "ramona_protocol", builds one, attaches it and
     * initializes it. For a context that already has one, it does nothing, so calling it again
     * with the same context leaves the existing library and its types untouched.
     */
    public static void install(LibraryContext basecontext) {
        // The check sits inside assert, so it is evaluated only when assertions are enabled. In
        // that case, a false answer from the reporter throws AssertionError before getLibrary is
        // called.
        assert hasCodeGenFeature(basecontext != null);

        // Register and initialize the library only once per context.
        if (basecontext.getLibrary("ramona_protocol") == null) {
            // Creating the object already registers every type singleton, before the library
            // belongs to any context and before any of them is prepared.
            final RamonaProtocol library = new RamonaProtocol();
            // The library is added to the context before init runs, and init starts by fetching
            // the type registry through getOwner(). Keep this order so that the owner lookup
            // happens on a library the context already holds.
            basecontext.addLibrary(library);
            // Called once per newly created library. Because init is private and its only caller
            // is guarded by the lookup above, a context's library goes through the three passes
            // only when it is first installed.
            library.init();
        }

    }

    /**
     * Names the library, records the first instance, and registers each type singleton. It does
     * not prepare, link or finish them; that work waits until init runs after the library has been
     * added to a context.
     */
    private RamonaProtocol()
    {
        // This name is the same string that install passes to getLibrary and that the module
        // runtime was built with.
        super("ramona_protocol");

        // Only the first library ever constructed is kept. A later install into a different
        // context creates a new object but leaves this static pointing at the first one.
        if (instance == null)
            instance = this;

        // This registration order is repeated exactly in each of init's three passes. To add a
        // type, add it here and in all three passes in the same position, so the four sequences
        // stay identical.
        registerType(bNH.INSTANCE);
        registerType(bMX.INSTANCE);
        registerType(bKX.INSTANCE);
        registerType(bPC.INSTANCE);
        registerType(bLw.INSTANCE);
        registerType(bKU.INSTANCE);
        registerType(bKf.INSTANCE);
        registerType(bNX.INSTANCE);
        registerType(bMH.INSTANCE);
        registerType(bLW.INSTANCE);
        registerType(bPs.INSTANCE);
        registerType(bMy.INSTANCE);
        registerType(bOg.INSTANCE);
        registerType(bOd.INSTANCE);
        registerType(bNN.INSTANCE);
        registerType(bGN.INSTANCE);
        registerType(bGK.INSTANCE);
        registerType(bOj.INSTANCE);
        registerType(bMB.INSTANCE);
        registerType(bMs.INSTANCE);
        registerType(bLF.INSTANCE);
        registerType(bKv.INSTANCE);
        registerType(bKL.INSTANCE);
        registerType(bME.INSTANCE);
        registerType(bGv.INSTANCE);
        registerType(bND.INSTANCE);
        registerType(bQe.INSTANCE);
        registerType(bMm.INSTANCE);
        registerType(bMi.INSTANCE);
        registerType(bKz.INSTANCE);
        registerType(bGE.INSTANCE);
        registerType(bKo.INSTANCE);
        registerType(bOa.INSTANCE);
        registerType(bNa.INSTANCE);
        registerType(bNd.INSTANCE);
        registerType(bGZ.INSTANCE);
        registerType(bPp.INSTANCE);
        registerType(bGW.INSTANCE);
        registerType(bLn.INSTANCE);
        registerType(bGT.INSTANCE);
        registerType(bLa.INSTANCE);
        registerType(bPQ.INSTANCE);
        registerType(bKF.INSTANCE);
        registerType(bLT.INSTANCE);
        registerType(bLq.INSTANCE);
        registerType(bKs.INSTANCE);
        registerType(bMR.INSTANCE);
        registerType(bNj.INSTANCE);
        registerType(bPT.INSTANCE);
        registerType(bNK.INSTANCE);
        registerType(bNR.INSTANCE);
        registerType(bHf.INSTANCE);
        registerType(bHc.INSTANCE);
        registerType(bQh.INSTANCE);
        registerType(bLk.INSTANCE);
        registerType(bPz.INSTANCE);
        registerType(bGr.INSTANCE);
        registerType(bKi.INSTANCE);
        registerType(bMU.INSTANCE);
        registerType(bNx.INSTANCE);
        registerType(bNU.INSTANCE);
        registerType(bLd.INSTANCE);
        registerType(bNu.INSTANCE);
        registerType(bKI.INSTANCE);
        registerType(bPM.INSTANCE);
        registerType(bPJ.INSTANCE);
        registerType(bLg.INSTANCE);
        registerType(bGy.INSTANCE);
        registerType(bGQ.INSTANCE);
        registerType(bGH.INSTANCE);
        registerType(bQa.INSTANCE);
        registerType(bNo.INSTANCE);
        registerType(bMN.INSTANCE);
        registerType(bKc.INSTANCE);
        registerType(bLZ.INSTANCE);
        registerType(bLC.INSTANCE);
        registerType(bMc.INSTANCE);
        registerType(bLK.INSTANCE);
        registerType(bNg.INSTANCE);
        registerType(bMf.INSTANCE);
        registerType(bMK.INSTANCE);
        registerType(bQk.INSTANCE);
        registerType(bNr.INSTANCE);
        registerType(bKO.INSTANCE);
        registerType(bLt.INSTANCE);
        registerType(bMv.INSTANCE);
        registerType(bNA.INSTANCE);
        registerType(bGB.INSTANCE);
        registerType(bLz.INSTANCE);
        registerType(bPv.INSTANCE);
        registerType(bKC.INSTANCE);
        registerType(bKR.INSTANCE);
        registerType(bLQ.INSTANCE);
        registerType(bPF.INSTANCE);
        registerType(bPX.INSTANCE);
        registerType(bKl.INSTANCE);
        registerType(bMp.INSTANCE);
        registerType(bLN.INSTANCE);
    }

    // Initializes all registered types in three passes over the same order.
    private void init() {
        // Set before any pass starts, so the owning context's registry is already assigned when
        // the first prepare call is made.
        setTypeRegistry(getOwner().getTypeRegistry());

        // First pass: prepare on each registered singleton in registration order. No link call
        // starts until this whole list has returned, so every type, including those listed after a
        // given type, has been prepared before any linking begins.
        bNH.INSTANCE.prepare();
        bMX.INSTANCE.prepare();
        bKX.INSTANCE.prepare();
        bPC.INSTANCE.prepare();
        bLw.INSTANCE.prepare();
        bKU.INSTANCE.prepare();
        bKf.INSTANCE.prepare();
        bNX.INSTANCE.prepare();
        bMH.INSTANCE.prepare();
        bLW.INSTANCE.prepare();
        bPs.INSTANCE.prepare();
        bMy.INSTANCE.prepare();
        bOg.INSTANCE.prepare();
        bOd.INSTANCE.prepare();
        bNN.INSTANCE.prepare();
        bGN.INSTANCE.prepare();
        bGK.INSTANCE.prepare();
        bOj.INSTANCE.prepare();
        bMB.INSTANCE.prepare();
        bMs.INSTANCE.prepare();
        bLF.INSTANCE.prepare();
        bKv.INSTANCE.prepare();
        bKL.INSTANCE.prepare();
        bME.INSTANCE.prepare();
        bGv.INSTANCE.prepare();
        bND.INSTANCE.prepare();
        bQe.INSTANCE.prepare();
        bMm.INSTANCE.prepare();
        bMi.INSTANCE.prepare();
        bKz.INSTANCE.prepare();
        bGE.INSTANCE.prepare();
        bKo.INSTANCE.prepare();
        bOa.INSTANCE.prepare();
        bNa.INSTANCE.prepare();
        bNd.INSTANCE.prepare();
        bGZ.INSTANCE.prepare();
        bPp.INSTANCE.prepare();
        bGW.INSTANCE.prepare();
        bLn.INSTANCE.prepare();
        bGT.INSTANCE.prepare();
        bLa.INSTANCE.prepare();
        bPQ.INSTANCE.prepare();
        bKF.INSTANCE.prepare();
        bLT.INSTANCE.prepare();
        bLq.INSTANCE.prepare();
        bKs.INSTANCE.prepare();
        bMR.INSTANCE.prepare();
        bNj.INSTANCE.prepare();
        bPT.INSTANCE.prepare();
        bNK.INSTANCE.prepare();
        bNR.INSTANCE.prepare();
        bHf.INSTANCE.prepare();
        bHc.INSTANCE.prepare();
        bQh.INSTANCE.prepare();
        bLk.INSTANCE.prepare();
        bPz.INSTANCE.prepare();
        bGr.INSTANCE.prepare();
        bKi.INSTANCE.prepare();
        bMU.INSTANCE.prepare();
        bNx.INSTANCE.prepare();
        bNU.INSTANCE.prepare();
        bLd.INSTANCE.prepare();
        bNu.INSTANCE.prepare();
        bKI.INSTANCE.prepare();
        bPM.INSTANCE.prepare();
        bPJ.INSTANCE.prepare();
        bLg.INSTANCE.prepare();
        bGy.INSTANCE.prepare();
        bGQ.INSTANCE.prepare();
        bGH.INSTANCE.prepare();
        bQa.INSTANCE.prepare();
        bNo.INSTANCE.prepare();
        bMN.INSTANCE.prepare();
        bKc.INSTANCE.prepare();
        bLZ.INSTANCE.prepare();
        bLC.INSTANCE.prepare();
        bMc.INSTANCE.prepare();
        bLK.INSTANCE.prepare();
        bNg.INSTANCE.prepare();
        bMf.INSTANCE.prepare();
        bMK.INSTANCE.prepare();
        bQk.INSTANCE.prepare();
        bNr.INSTANCE.prepare();
        bKO.INSTANCE.prepare();
        bLt.INSTANCE.prepare();
        bMv.INSTANCE.prepare();
        bNA.INSTANCE.prepare();
        bGB.INSTANCE.prepare();
        bLz.INSTANCE.prepare();
        bPv.INSTANCE.prepare();
        bKC.INSTANCE.prepare();
        bKR.INSTANCE.prepare();
        bLQ.INSTANCE.prepare();
        bPF.INSTANCE.prepare();
        bPX.INSTANCE.prepare();
        bKl.INSTANCE.prepare();
        bMp.INSTANCE.prepare();
        bLN.INSTANCE.prepare();

        // Second pass: link on the same singletons in the same order, starting only after every
        // prepare has returned. An exception from any call here leaves init at that point, so the
        // later types stay unlinked and no finish call runs.
        bNH.INSTANCE.link();
        bMX.INSTANCE.link();
        bKX.INSTANCE.link();
        bPC.INSTANCE.link();
        bLw.INSTANCE.link();
        bKU.INSTANCE.link();
        bKf.INSTANCE.link();
        bNX.INSTANCE.link();
        bMH.INSTANCE.link();
        bLW.INSTANCE.link();
        bPs.INSTANCE.link();
        bMy.INSTANCE.link();
        bOg.INSTANCE.link();
        bOd.INSTANCE.link();
        bNN.INSTANCE.link();
        bGN.INSTANCE.link();
        bGK.INSTANCE.link();
        bOj.INSTANCE.link();
        bMB.INSTANCE.link();
        bMs.INSTANCE.link();
        bLF.INSTANCE.link();
        bKv.INSTANCE.link();
        bKL.INSTANCE.link();
        bME.INSTANCE.link();
        bGv.INSTANCE.link();
        bND.INSTANCE.link();
        bQe.INSTANCE.link();
        bMm.INSTANCE.link();
        bMi.INSTANCE.link();
        bKz.INSTANCE.link();
        bGE.INSTANCE.link();
        bKo.INSTANCE.link();
        bOa.INSTANCE.link();
        bNa.INSTANCE.link();
        bNd.INSTANCE.link();
        bGZ.INSTANCE.link();
        bPp.INSTANCE.link();
        bGW.INSTANCE.link();
        bLn.INSTANCE.link();
        bGT.INSTANCE.link();
        bLa.INSTANCE.link();
        bPQ.INSTANCE.link();
        bKF.INSTANCE.link();
        bLT.INSTANCE.link();
        bLq.INSTANCE.link();
        bKs.INSTANCE.link();
        bMR.INSTANCE.link();
        bNj.INSTANCE.link();
        bPT.INSTANCE.link();
        bNK.INSTANCE.link();
        bNR.INSTANCE.link();
        bHf.INSTANCE.link();
        bHc.INSTANCE.link();
        bQh.INSTANCE.link();
        bLk.INSTANCE.link();
        bPz.INSTANCE.link();
        bGr.INSTANCE.link();
        bKi.INSTANCE.link();
        bMU.INSTANCE.link();
        bNx.INSTANCE.link();
        bNU.INSTANCE.link();
        bLd.INSTANCE.link();
        bNu.INSTANCE.link();
        bKI.INSTANCE.link();
        bPM.INSTANCE.link();
        bPJ.INSTANCE.link();
        bLg.INSTANCE.link();
        bGy.INSTANCE.link();
        bGQ.INSTANCE.link();
        bGH.INSTANCE.link();
        bQa.INSTANCE.link();
        bNo.INSTANCE.link();
        bMN.INSTANCE.link();
        bKc.INSTANCE.link();
        bLZ.INSTANCE.link();
        bLC.INSTANCE.link();
        bMc.INSTANCE.link();
        bLK.INSTANCE.link();
        bNg.INSTANCE.link();
        bMf.INSTANCE.link();
        bMK.INSTANCE.link();
        bQk.INSTANCE.link();
        bNr.INSTANCE.link();
        bKO.INSTANCE.link();
        bLt.INSTANCE.link();
        bMv.INSTANCE.link();
        bNA.INSTANCE.link();
        bGB.INSTANCE.link();
        bLz.INSTANCE.link();
        bPv.INSTANCE.link();
        bKC.INSTANCE.link();
        bKR.INSTANCE.link();
        bLQ.INSTANCE.link();
        bPF.INSTANCE.link();
        bPX.INSTANCE.link();
        bKl.INSTANCE.link();
        bMp.INSTANCE.link();
        bLN.INSTANCE.link();

        // Third pass: finish, which runs only after every type has been both prepared and linked,
        // so work done here comes after both earlier passes for the whole set.
        bNH.INSTANCE.finish();
        bMX.INSTANCE.finish();
        bKX.INSTANCE.finish();
        bPC.INSTANCE.finish();
        bLw.INSTANCE.finish();
        bKU.INSTANCE.finish();
        bKf.INSTANCE.finish();
        bNX.INSTANCE.finish();
        bMH.INSTANCE.finish();
        bLW.INSTANCE.finish();
        bPs.INSTANCE.finish();
        bMy.INSTANCE.finish();
        bOg.INSTANCE.finish();
        bOd.INSTANCE.finish();
        bNN.INSTANCE.finish();
        bGN.INSTANCE.finish();
        bGK.INSTANCE.finish();
        bOj.INSTANCE.finish();
        bMB.INSTANCE.finish();
        bMs.INSTANCE.finish();
        bLF.INSTANCE.finish();
        bKv.INSTANCE.finish();
        bKL.INSTANCE.finish();
        bME.INSTANCE.finish();
        bGv.INSTANCE.finish();
        bND.INSTANCE.finish();
        bQe.INSTANCE.finish();
        bMm.INSTANCE.finish();
        bMi.INSTANCE.finish();
        bKz.INSTANCE.finish();
        bGE.INSTANCE.finish();
        bKo.INSTANCE.finish();
        bOa.INSTANCE.finish();
        bNa.INSTANCE.finish();
        bNd.INSTANCE.finish();
        bGZ.INSTANCE.finish();
        bPp.INSTANCE.finish();
        bGW.INSTANCE.finish();
        bLn.INSTANCE.finish();
        bGT.INSTANCE.finish();
        bLa.INSTANCE.finish();
        bPQ.INSTANCE.finish();
        bKF.INSTANCE.finish();
        bLT.INSTANCE.finish();
        bLq.INSTANCE.finish();
        bKs.INSTANCE.finish();
        bMR.INSTANCE.finish();
        bNj.INSTANCE.finish();
        bPT.INSTANCE.finish();
        bNK.INSTANCE.finish();
        bNR.INSTANCE.finish();
        bHf.INSTANCE.finish();
        bHc.INSTANCE.finish();
        bQh.INSTANCE.finish();
        bLk.INSTANCE.finish();
        bPz.INSTANCE.finish();
        bGr.INSTANCE.finish();
        bKi.INSTANCE.finish();
        bMU.INSTANCE.finish();
        bNx.INSTANCE.finish();
        bNU.INSTANCE.finish();
        bLd.INSTANCE.finish();
        bNu.INSTANCE.finish();
        bKI.INSTANCE.finish();
        bPM.INSTANCE.finish();
        bPJ.INSTANCE.finish();
        bLg.INSTANCE.finish();
        bGy.INSTANCE.finish();
        bGQ.INSTANCE.finish();
        bGH.INSTANCE.finish();
        bQa.INSTANCE.finish();
        bNo.INSTANCE.finish();
        bMN.INSTANCE.finish();
        bKc.INSTANCE.finish();
        bLZ.INSTANCE.finish();
        bLC.INSTANCE.finish();
        bMc.INSTANCE.finish();
        bLK.INSTANCE.finish();
        bNg.INSTANCE.finish();
        bMf.INSTANCE.finish();
        bMK.INSTANCE.finish();
        bQk.INSTANCE.finish();
        bNr.INSTANCE.finish();
        bKO.INSTANCE.finish();
        bLt.INSTANCE.finish();
        bMv.INSTANCE.finish();
        bNA.INSTANCE.finish();
        bGB.INSTANCE.finish();
        bLz.INSTANCE.finish();
        bPv.INSTANCE.finish();
        bKC.INSTANCE.finish();
        bKR.INSTANCE.finish();
        bLQ.INSTANCE.finish();
        bPF.INSTANCE.finish();
        bPX.INSTANCE.finish();
        bKl.INSTANCE.finish();
        bMp.INSTANCE.finish();
        bLN.INSTANCE.finish();
    }

    /**
     * Written only in the constructor, and only while still null, so it holds the first
     * RamonaProtocol constructed in this class loader. It is not replaced when other contexts
     * install their own library.
     */
    private static RamonaProtocol instance;
}
