/*
 * Builds a module named float_common_atoms that groups 152 shared atom singletons, and installs it
 * into a module registry. install is the only place that constructs it. install skips registries
 * that already hold the name, installs FloatCore and Nitro first, then constructs, registers and
 * initializes the module. The private constructor adds the atoms in a fixed order. initialize
 * records the float_core and nitro modules as dependencies, then drives the atoms through three
 * complete passes: prepare, resolve and finish. Shared state is static: a checker used to test the
 * ramona-code-gen key, and a slot holding the first module ever built.
 */
package unnamed;

/**
 * addAtom, addDependency and getRegistry come from AtomModule and are not overridden here, so how
 * atoms and dependencies are stored follows the base class.
 */
public class FloatCommonAtoms extends AtomModule {

    /**
     * Static fields are initialized in textual order, and loader's initializer reads provider. So
     * provider has to stay declared above loader for getChecker to be called on a built provider.
     */
    private static final CheckProvider provider = new NamedCheckProvider("float_common_atoms");

    /**
     * A single checker, fetched once when the class is initialized and reused by every
     * isRamonaCodeGenEnabled call; nothing here replaces it afterwards.
     */
    private static final Checker loader = provider.getChecker();

    /**
     * One slot for the whole class, not one per module. The constructor fills it only while it is
     * null, so it keeps the first module built across all registries. Later constructions leave it
     * unchanged. The local variable of the same name in install shadows this field and never
     * assigns it.
     */
    private static FloatCommonAtoms instance;

    /**
     * Returns the shared checker's verdict on the ramona-code-gen key at MAJOR severity, without
     * changing it. assertIfMissing is passed straight through; install passes true exactly when
     * its registry argument is non-null.
     */
    public static boolean isRamonaCodeGenEnabled(boolean assertIfMissing) {
        // Nothing is cached here, so every call reaches the checker again with the same key,
        // severity and trailing empty string.
        return loader.check("ramona-code-gen", Severity.MAJOR, assertIfMissing, "");
    }

    /**
     * The only path that builds this module. The steps run in a fixed order: duplicate check, the
     * two dependency installs, construction with all addAtom calls, registration, and finally the
     * three initialize passes.
     */
    public static void install(ModuleRegistry compilationUnit) {
        // Because the call sits inside an assert, it is evaluated only when the JVM runs with
        // assertions enabled. With assertions disabled, install never consults the checker and
        // goes straight to the registry lookup.
        assert isRamonaCodeGenEnabled(compilationUnit != null);
        // Repeated installs on a registry that already reports this name stop here. Nothing is
        // constructed, no atom is added again, and the prepare, resolve and finish passes do not
        // rerun on the shared INSTANCE objects. The string is the same one the constructor passes
        // to super.
        if (compilationUnit.findModule("float_common_atoms") != null) {
            return;
        }
        // FloatCore and Nitro are installed before this module is constructed or registered, so
        // their installs have returned before any atom of this module is prepared. initialize
        // later looks modules up under the names float_core and nitro.
        FloatCore.install(compilationUnit);
        Nitro.install(compilationUnit);
        // Construction performs all 152 addAtom calls before the module is handed to the registry.
        FloatCommonAtoms instance = new FloatCommonAtoms();
        // initialize reaches the registry only through getRegistry(), never through this
        // parameter, so registration is placed before initialize rather than after it.
        compilationUnit.register(instance);
        // If any prepare, resolve or finish call throws, the exception leaves install with the
        // module already registered. For example, a throw from the 100th resolve call leaves atoms
        // 101 to 152 prepared but not resolved, and none finished. A later install that finds the
        // name registered then returns at the duplicate check.
        instance.initialize();
    }

    /**
     * Private, so only code in this class can build a module. Every construction adds the same
     * static INSTANCE objects, so two modules would hold identical atom objects.
     */
    private FloatCommonAtoms() {
        // Module name; install's duplicate check looks up this same string.
        super("float_common_atoms");
        // this.instance resolves to the static field, so the test reads the class-wide slot, not
        // per-object state. The first construction stores itself and every later one skips the
        // assignment.
        if (this.instance == null) {
            this.instance = this;
        }
        // Add order is the module's atom order. The setup passes in initialize() follow the same
        // order through CommonAtom152, so a reorder here should be mirrored there.
        addAtom(CommonAtom001.INSTANCE);
        // Except for the two components at slots 23 and 50, the number in each atom's class name
        // equals its position in this add order. For example, CommonAtom024 is the 24th atom
        // added.
        addAtom(CommonAtom002.INSTANCE);
        addAtom(CommonAtom003.INSTANCE);
        addAtom(CommonAtom004.INSTANCE);
        addAtom(CommonAtom005.INSTANCE);
        addAtom(CommonAtom006.INSTANCE);
        addAtom(CommonAtom007.INSTANCE);
        addAtom(CommonAtom008.INSTANCE);
        addAtom(CommonAtom009.INSTANCE);
        addAtom(CommonAtom010.INSTANCE);
        addAtom(CommonAtom011.INSTANCE);
        addAtom(CommonAtom012.INSTANCE);
        addAtom(CommonAtom013.INSTANCE);
        addAtom(CommonAtom014.INSTANCE);
        addAtom(CommonAtom015.INSTANCE);
        addAtom(CommonAtom016.INSTANCE);
        addAtom(CommonAtom017.INSTANCE);
        addAtom(CommonAtom018.INSTANCE);
        addAtom(CommonAtom019.INSTANCE);
        addAtom(CommonAtom020.INSTANCE);
        addAtom(CommonAtom021.INSTANCE);
        addAtom(CommonAtom022.INSTANCE);
        // DelayProcessingComponent takes slot 23, between CommonAtom022 and CommonAtom024, and
        // keeps it in all three passes. Counting across initialize, its prepare is call 23, its
        // resolve call 175 (152 + 23) and its finish call 327 (304 + 23) of 456.
        addAtom(DelayProcessingComponent.INSTANCE);
        addAtom(CommonAtom024.INSTANCE);
        addAtom(CommonAtom025.INSTANCE);
        addAtom(CommonAtom026.INSTANCE);
        addAtom(CommonAtom027.INSTANCE);
        addAtom(CommonAtom028.INSTANCE);
        addAtom(CommonAtom029.INSTANCE);
        addAtom(CommonAtom030.INSTANCE);
        addAtom(CommonAtom031.INSTANCE);
        addAtom(CommonAtom032.INSTANCE);
        addAtom(CommonAtom033.INSTANCE);
        addAtom(CommonAtom034.INSTANCE);
        addAtom(CommonAtom035.INSTANCE);
        addAtom(CommonAtom036.INSTANCE);
        addAtom(CommonAtom037.INSTANCE);
        addAtom(CommonAtom038.INSTANCE);
        addAtom(CommonAtom039.INSTANCE);
        addAtom(CommonAtom040.INSTANCE);
        addAtom(CommonAtom041.INSTANCE);
        addAtom(CommonAtom042.INSTANCE);
        addAtom(CommonAtom043.INSTANCE);
        addAtom(CommonAtom044.INSTANCE);
        addAtom(CommonAtom045.INSTANCE);
        addAtom(CommonAtom046.INSTANCE);
        addAtom(CommonAtom047.INSTANCE);
        addAtom(CommonAtom048.INSTANCE);
        addAtom(CommonAtom049.INSTANCE);
        // ParameterComponent takes slot 50, between CommonAtom049 and CommonAtom051. Its prepare,
        // resolve and finish are calls 50, 202 and 354 of initialize.
        addAtom(ParameterComponent.INSTANCE);
        addAtom(CommonAtom051.INSTANCE);
        addAtom(CommonAtom052.INSTANCE);
        addAtom(CommonAtom053.INSTANCE);
        addAtom(CommonAtom054.INSTANCE);
        addAtom(CommonAtom055.INSTANCE);
        addAtom(CommonAtom056.INSTANCE);
        addAtom(CommonAtom057.INSTANCE);
        addAtom(CommonAtom058.INSTANCE);
        addAtom(CommonAtom059.INSTANCE);
        addAtom(CommonAtom060.INSTANCE);
        addAtom(CommonAtom061.INSTANCE);
        addAtom(CommonAtom062.INSTANCE);
        addAtom(CommonAtom063.INSTANCE);
        addAtom(CommonAtom064.INSTANCE);
        addAtom(CommonAtom065.INSTANCE);
        addAtom(CommonAtom066.INSTANCE);
        addAtom(CommonAtom067.INSTANCE);
        addAtom(CommonAtom068.INSTANCE);
        addAtom(CommonAtom069.INSTANCE);
        addAtom(CommonAtom070.INSTANCE);
        addAtom(CommonAtom071.INSTANCE);
        addAtom(CommonAtom072.INSTANCE);
        addAtom(CommonAtom073.INSTANCE);
        addAtom(CommonAtom074.INSTANCE);
        addAtom(CommonAtom075.INSTANCE);
        addAtom(CommonAtom076.INSTANCE);
        addAtom(CommonAtom077.INSTANCE);
        addAtom(CommonAtom078.INSTANCE);
        addAtom(CommonAtom079.INSTANCE);
        addAtom(CommonAtom080.INSTANCE);
        addAtom(CommonAtom081.INSTANCE);
        addAtom(CommonAtom082.INSTANCE);
        addAtom(CommonAtom083.INSTANCE);
        addAtom(CommonAtom084.INSTANCE);
        addAtom(CommonAtom085.INSTANCE);
        addAtom(CommonAtom086.INSTANCE);
        addAtom(CommonAtom087.INSTANCE);
        addAtom(CommonAtom088.INSTANCE);
        addAtom(CommonAtom089.INSTANCE);
        addAtom(CommonAtom090.INSTANCE);
        addAtom(CommonAtom091.INSTANCE);
        addAtom(CommonAtom092.INSTANCE);
        addAtom(CommonAtom093.INSTANCE);
        addAtom(CommonAtom094.INSTANCE);
        addAtom(CommonAtom095.INSTANCE);
        addAtom(CommonAtom096.INSTANCE);
        addAtom(CommonAtom097.INSTANCE);
        addAtom(CommonAtom098.INSTANCE);
        addAtom(CommonAtom099.INSTANCE);
        addAtom(CommonAtom100.INSTANCE);
        addAtom(CommonAtom101.INSTANCE);
        addAtom(CommonAtom102.INSTANCE);
        addAtom(CommonAtom103.INSTANCE);
        addAtom(CommonAtom104.INSTANCE);
        addAtom(CommonAtom105.INSTANCE);
        addAtom(CommonAtom106.INSTANCE);
        addAtom(CommonAtom107.INSTANCE);
        addAtom(CommonAtom108.INSTANCE);
        addAtom(CommonAtom109.INSTANCE);
        addAtom(CommonAtom110.INSTANCE);
        addAtom(CommonAtom111.INSTANCE);
        addAtom(CommonAtom112.INSTANCE);
        addAtom(CommonAtom113.INSTANCE);
        addAtom(CommonAtom114.INSTANCE);
        addAtom(CommonAtom115.INSTANCE);
        addAtom(CommonAtom116.INSTANCE);
        addAtom(CommonAtom117.INSTANCE);
        addAtom(CommonAtom118.INSTANCE);
        addAtom(CommonAtom119.INSTANCE);
        addAtom(CommonAtom120.INSTANCE);
        addAtom(CommonAtom121.INSTANCE);
        addAtom(CommonAtom122.INSTANCE);
        addAtom(CommonAtom123.INSTANCE);
        addAtom(CommonAtom124.INSTANCE);
        addAtom(CommonAtom125.INSTANCE);
        addAtom(CommonAtom126.INSTANCE);
        // From CommonAtom051 to here, and on to CommonAtom152, every added atom sits at the
        // position its class number gives.
        addAtom(CommonAtom127.INSTANCE);
        // initialize() calls prepare, resolve and finish on all 152 atoms, CommonAtom132 to
        // CommonAtom152 included.
        addAtom(CommonAtom128.INSTANCE);
        addAtom(CommonAtom129.INSTANCE);
        addAtom(CommonAtom130.INSTANCE);
        addAtom(CommonAtom131.INSTANCE);
        addAtom(CommonAtom132.INSTANCE);
        addAtom(CommonAtom133.INSTANCE);
        addAtom(CommonAtom134.INSTANCE);
        addAtom(CommonAtom135.INSTANCE);
        addAtom(CommonAtom136.INSTANCE);
        addAtom(CommonAtom137.INSTANCE);
        addAtom(CommonAtom138.INSTANCE);
        addAtom(CommonAtom139.INSTANCE);
        addAtom(CommonAtom140.INSTANCE);
        addAtom(CommonAtom141.INSTANCE);
        addAtom(CommonAtom142.INSTANCE);
        addAtom(CommonAtom143.INSTANCE);
        addAtom(CommonAtom144.INSTANCE);
        addAtom(CommonAtom145.INSTANCE);
        addAtom(CommonAtom146.INSTANCE);
        addAtom(CommonAtom147.INSTANCE);
        addAtom(CommonAtom148.INSTANCE);
        addAtom(CommonAtom149.INSTANCE);
        addAtom(CommonAtom150.INSTANCE);
        addAtom(CommonAtom151.INSTANCE);
        // Last of the 152 atoms. In initialize, its prepare, resolve and finish are calls 152, 304
        // and 456, the final call made.
        addAtom(CommonAtom152.INSTANCE);
    }

    /**
     * Runs once per install, after the module is registered and both dependency modules exist. It
     * covers all 152 added atoms in three passes: 152 prepare calls, then 152 resolve
     * calls, then 152 finish calls, 456 calls in all.
     */
    private void initialize() {
        // Both dependencies are added before the first prepare call, so the whole prepare pass
        // runs after float_core and nitro have been passed to addDependency. The lookups go
        // through the registry the module was registered in, not through install's parameter.
        addDependency(getRegistry().findModule("float_core"));
        addDependency(getRegistry().findModule("nitro"));
        // Three setup passes, each run over all of these atoms before the next one starts
        CommonAtom001.INSTANCE.prepare();
        // Each pass names every atom explicitly instead of looping over what the constructor
        // added. So an atom passed only to addAtom would get no prepare, resolve or finish call
        // here; an added atom also needs a line at the same position in each of the three passes.
        CommonAtom002.INSTANCE.prepare();
        CommonAtom003.INSTANCE.prepare();
        CommonAtom004.INSTANCE.prepare();
        CommonAtom005.INSTANCE.prepare();
        CommonAtom006.INSTANCE.prepare();
        CommonAtom007.INSTANCE.prepare();
        CommonAtom008.INSTANCE.prepare();
        CommonAtom009.INSTANCE.prepare();
        CommonAtom010.INSTANCE.prepare();
        CommonAtom011.INSTANCE.prepare();
        CommonAtom012.INSTANCE.prepare();
        CommonAtom013.INSTANCE.prepare();
        CommonAtom014.INSTANCE.prepare();
        CommonAtom015.INSTANCE.prepare();
        CommonAtom016.INSTANCE.prepare();
        CommonAtom017.INSTANCE.prepare();
        CommonAtom018.INSTANCE.prepare();
        CommonAtom019.INSTANCE.prepare();
        CommonAtom020.INSTANCE.prepare();
        CommonAtom021.INSTANCE.prepare();
        CommonAtom022.INSTANCE.prepare();
        DelayProcessingComponent.INSTANCE.prepare();
        CommonAtom024.INSTANCE.prepare();
        CommonAtom025.INSTANCE.prepare();
        CommonAtom026.INSTANCE.prepare();
        CommonAtom027.INSTANCE.prepare();
        CommonAtom028.INSTANCE.prepare();
        CommonAtom029.INSTANCE.prepare();
        CommonAtom030.INSTANCE.prepare();
        CommonAtom031.INSTANCE.prepare();
        CommonAtom032.INSTANCE.prepare();
        CommonAtom033.INSTANCE.prepare();
        CommonAtom034.INSTANCE.prepare();
        CommonAtom035.INSTANCE.prepare();
        CommonAtom036.INSTANCE.prepare();
        CommonAtom037.INSTANCE.prepare();
        CommonAtom038.INSTANCE.prepare();
        CommonAtom039.INSTANCE.prepare();
        CommonAtom040.INSTANCE.prepare();
        CommonAtom041.INSTANCE.prepare();
        CommonAtom042.INSTANCE.prepare();
        CommonAtom043.INSTANCE.prepare();
        CommonAtom044.INSTANCE.prepare();
        CommonAtom045.INSTANCE.prepare();
        CommonAtom046.INSTANCE.prepare();
        CommonAtom047.INSTANCE.prepare();
        CommonAtom048.INSTANCE.prepare();
        CommonAtom049.INSTANCE.prepare();
        ParameterComponent.INSTANCE.prepare();
        CommonAtom051.INSTANCE.prepare();
        CommonAtom052.INSTANCE.prepare();
        CommonAtom053.INSTANCE.prepare();
        CommonAtom054.INSTANCE.prepare();
        CommonAtom055.INSTANCE.prepare();
        CommonAtom056.INSTANCE.prepare();
        CommonAtom057.INSTANCE.prepare();
        CommonAtom058.INSTANCE.prepare();
        CommonAtom059.INSTANCE.prepare();
        CommonAtom060.INSTANCE.prepare();
        CommonAtom061.INSTANCE.prepare();
        CommonAtom062.INSTANCE.prepare();
        CommonAtom063.INSTANCE.prepare();
        CommonAtom064.INSTANCE.prepare();
        CommonAtom065.INSTANCE.prepare();
        CommonAtom066.INSTANCE.prepare();
        CommonAtom067.INSTANCE.prepare();
        CommonAtom068.INSTANCE.prepare();
        CommonAtom069.INSTANCE.prepare();
        CommonAtom070.INSTANCE.prepare();
        CommonAtom071.INSTANCE.prepare();
        CommonAtom072.INSTANCE.prepare();
        CommonAtom073.INSTANCE.prepare();
        CommonAtom074.INSTANCE.prepare();
        CommonAtom075.INSTANCE.prepare();
        CommonAtom076.INSTANCE.prepare();
        CommonAtom077.INSTANCE.prepare();
        CommonAtom078.INSTANCE.prepare();
        CommonAtom079.INSTANCE.prepare();
        CommonAtom080.INSTANCE.prepare();
        CommonAtom081.INSTANCE.prepare();
        CommonAtom082.INSTANCE.prepare();
        CommonAtom083.INSTANCE.prepare();
        CommonAtom084.INSTANCE.prepare();
        CommonAtom085.INSTANCE.prepare();
        CommonAtom086.INSTANCE.prepare();
        CommonAtom087.INSTANCE.prepare();
        CommonAtom088.INSTANCE.prepare();
        CommonAtom089.INSTANCE.prepare();
        CommonAtom090.INSTANCE.prepare();
        CommonAtom091.INSTANCE.prepare();
        CommonAtom092.INSTANCE.prepare();
        CommonAtom093.INSTANCE.prepare();
        CommonAtom094.INSTANCE.prepare();
        CommonAtom095.INSTANCE.prepare();
        CommonAtom096.INSTANCE.prepare();
        CommonAtom097.INSTANCE.prepare();
        CommonAtom098.INSTANCE.prepare();
        CommonAtom099.INSTANCE.prepare();
        CommonAtom100.INSTANCE.prepare();
        CommonAtom101.INSTANCE.prepare();
        CommonAtom102.INSTANCE.prepare();
        CommonAtom103.INSTANCE.prepare();
        CommonAtom104.INSTANCE.prepare();
        CommonAtom105.INSTANCE.prepare();
        CommonAtom106.INSTANCE.prepare();
        CommonAtom107.INSTANCE.prepare();
        CommonAtom108.INSTANCE.prepare();
        CommonAtom109.INSTANCE.prepare();
        CommonAtom110.INSTANCE.prepare();
        CommonAtom111.INSTANCE.prepare();
        CommonAtom112.INSTANCE.prepare();
        CommonAtom113.INSTANCE.prepare();
        CommonAtom114.INSTANCE.prepare();
        CommonAtom115.INSTANCE.prepare();
        CommonAtom116.INSTANCE.prepare();
        CommonAtom117.INSTANCE.prepare();
        CommonAtom118.INSTANCE.prepare();
        CommonAtom119.INSTANCE.prepare();
        CommonAtom120.INSTANCE.prepare();
        CommonAtom121.INSTANCE.prepare();
        CommonAtom122.INSTANCE.prepare();
        CommonAtom123.INSTANCE.prepare();
        CommonAtom124.INSTANCE.prepare();
        CommonAtom125.INSTANCE.prepare();
        CommonAtom126.INSTANCE.prepare();
        CommonAtom127.INSTANCE.prepare();
        CommonAtom128.INSTANCE.prepare();
        CommonAtom129.INSTANCE.prepare();
        CommonAtom130.INSTANCE.prepare();
        CommonAtom131.INSTANCE.prepare();
        CommonAtom132.INSTANCE.prepare();
        CommonAtom133.INSTANCE.prepare();
        CommonAtom134.INSTANCE.prepare();
        CommonAtom135.INSTANCE.prepare();
        CommonAtom136.INSTANCE.prepare();
        CommonAtom137.INSTANCE.prepare();
        CommonAtom138.INSTANCE.prepare();
        CommonAtom139.INSTANCE.prepare();
        CommonAtom140.INSTANCE.prepare();
        CommonAtom141.INSTANCE.prepare();
        CommonAtom142.INSTANCE.prepare();
        CommonAtom143.INSTANCE.prepare();
        CommonAtom144.INSTANCE.prepare();
        CommonAtom145.INSTANCE.prepare();
        CommonAtom146.INSTANCE.prepare();
        CommonAtom147.INSTANCE.prepare();
        CommonAtom148.INSTANCE.prepare();
        CommonAtom149.INSTANCE.prepare();
        CommonAtom150.INSTANCE.prepare();
        CommonAtom151.INSTANCE.prepare();
        // Prepare call 152, the last of the first pass. The next call, number 153, is
        // CommonAtom001's resolve.
        CommonAtom152.INSTANCE.prepare();
        // The resolve pass starts only after every prepare call above has returned. Any atom's
        // resolve can therefore rely on all 152 atoms having been prepared, whatever their
        // position.
        CommonAtom001.INSTANCE.resolve();
        CommonAtom002.INSTANCE.resolve();
        CommonAtom003.INSTANCE.resolve();
        CommonAtom004.INSTANCE.resolve();
        CommonAtom005.INSTANCE.resolve();
        CommonAtom006.INSTANCE.resolve();
        CommonAtom007.INSTANCE.resolve();
        CommonAtom008.INSTANCE.resolve();
        CommonAtom009.INSTANCE.resolve();
        CommonAtom010.INSTANCE.resolve();
        CommonAtom011.INSTANCE.resolve();
        CommonAtom012.INSTANCE.resolve();
        CommonAtom013.INSTANCE.resolve();
        CommonAtom014.INSTANCE.resolve();
        CommonAtom015.INSTANCE.resolve();
        CommonAtom016.INSTANCE.resolve();
        CommonAtom017.INSTANCE.resolve();
        CommonAtom018.INSTANCE.resolve();
        CommonAtom019.INSTANCE.resolve();
        CommonAtom020.INSTANCE.resolve();
        CommonAtom021.INSTANCE.resolve();
        CommonAtom022.INSTANCE.resolve();
        // Resolve call 175, in the same slot 23 that DelayProcessingComponent holds in the add
        // order and in the prepare pass.
        DelayProcessingComponent.INSTANCE.resolve();
        CommonAtom024.INSTANCE.resolve();
        CommonAtom025.INSTANCE.resolve();
        CommonAtom026.INSTANCE.resolve();
        CommonAtom027.INSTANCE.resolve();
        CommonAtom028.INSTANCE.resolve();
        CommonAtom029.INSTANCE.resolve();
        CommonAtom030.INSTANCE.resolve();
        CommonAtom031.INSTANCE.resolve();
        CommonAtom032.INSTANCE.resolve();
        CommonAtom033.INSTANCE.resolve();
        CommonAtom034.INSTANCE.resolve();
        CommonAtom035.INSTANCE.resolve();
        CommonAtom036.INSTANCE.resolve();
        CommonAtom037.INSTANCE.resolve();
        CommonAtom038.INSTANCE.resolve();
        CommonAtom039.INSTANCE.resolve();
        CommonAtom040.INSTANCE.resolve();
        CommonAtom041.INSTANCE.resolve();
        CommonAtom042.INSTANCE.resolve();
        CommonAtom043.INSTANCE.resolve();
        CommonAtom044.INSTANCE.resolve();
        CommonAtom045.INSTANCE.resolve();
        CommonAtom046.INSTANCE.resolve();
        CommonAtom047.INSTANCE.resolve();
        CommonAtom048.INSTANCE.resolve();
        CommonAtom049.INSTANCE.resolve();
        // Resolve call 202, in slot 50 as in the other passes.
        ParameterComponent.INSTANCE.resolve();
        CommonAtom051.INSTANCE.resolve();
        CommonAtom052.INSTANCE.resolve();
        CommonAtom053.INSTANCE.resolve();
        CommonAtom054.INSTANCE.resolve();
        CommonAtom055.INSTANCE.resolve();
        CommonAtom056.INSTANCE.resolve();
        CommonAtom057.INSTANCE.resolve();
        CommonAtom058.INSTANCE.resolve();
        CommonAtom059.INSTANCE.resolve();
        CommonAtom060.INSTANCE.resolve();
        CommonAtom061.INSTANCE.resolve();
        CommonAtom062.INSTANCE.resolve();
        CommonAtom063.INSTANCE.resolve();
        CommonAtom064.INSTANCE.resolve();
        CommonAtom065.INSTANCE.resolve();
        CommonAtom066.INSTANCE.resolve();
        CommonAtom067.INSTANCE.resolve();
        CommonAtom068.INSTANCE.resolve();
        CommonAtom069.INSTANCE.resolve();
        CommonAtom070.INSTANCE.resolve();
        CommonAtom071.INSTANCE.resolve();
        CommonAtom072.INSTANCE.resolve();
        CommonAtom073.INSTANCE.resolve();
        CommonAtom074.INSTANCE.resolve();
        CommonAtom075.INSTANCE.resolve();
        CommonAtom076.INSTANCE.resolve();
        CommonAtom077.INSTANCE.resolve();
        CommonAtom078.INSTANCE.resolve();
        CommonAtom079.INSTANCE.resolve();
        CommonAtom080.INSTANCE.resolve();
        CommonAtom081.INSTANCE.resolve();
        CommonAtom082.INSTANCE.resolve();
        CommonAtom083.INSTANCE.resolve();
        CommonAtom084.INSTANCE.resolve();
        CommonAtom085.INSTANCE.resolve();
        CommonAtom086.INSTANCE.resolve();
        CommonAtom087.INSTANCE.resolve();
        CommonAtom088.INSTANCE.resolve();
        CommonAtom089.INSTANCE.resolve();
        CommonAtom090.INSTANCE.resolve();
        CommonAtom091.INSTANCE.resolve();
        CommonAtom092.INSTANCE.resolve();
        CommonAtom093.INSTANCE.resolve();
        CommonAtom094.INSTANCE.resolve();
        CommonAtom095.INSTANCE.resolve();
        CommonAtom096.INSTANCE.resolve();
        CommonAtom097.INSTANCE.resolve();
        CommonAtom098.INSTANCE.resolve();
        CommonAtom099.INSTANCE.resolve();
        CommonAtom100.INSTANCE.resolve();
        CommonAtom101.INSTANCE.resolve();
        CommonAtom102.INSTANCE.resolve();
        CommonAtom103.INSTANCE.resolve();
        CommonAtom104.INSTANCE.resolve();
        CommonAtom105.INSTANCE.resolve();
        CommonAtom106.INSTANCE.resolve();
        CommonAtom107.INSTANCE.resolve();
        CommonAtom108.INSTANCE.resolve();
        CommonAtom109.INSTANCE.resolve();
        CommonAtom110.INSTANCE.resolve();
        CommonAtom111.INSTANCE.resolve();
        CommonAtom112.INSTANCE.resolve();
        CommonAtom113.INSTANCE.resolve();
        CommonAtom114.INSTANCE.resolve();
        CommonAtom115.INSTANCE.resolve();
        CommonAtom116.INSTANCE.resolve();
        CommonAtom117.INSTANCE.resolve();
        CommonAtom118.INSTANCE.resolve();
        CommonAtom119.INSTANCE.resolve();
        CommonAtom120.INSTANCE.resolve();
        CommonAtom121.INSTANCE.resolve();
        CommonAtom122.INSTANCE.resolve();
        CommonAtom123.INSTANCE.resolve();
        CommonAtom124.INSTANCE.resolve();
        CommonAtom125.INSTANCE.resolve();
        CommonAtom126.INSTANCE.resolve();
        CommonAtom127.INSTANCE.resolve();
        CommonAtom128.INSTANCE.resolve();
        CommonAtom129.INSTANCE.resolve();
        CommonAtom130.INSTANCE.resolve();
        // CommonAtom132 to CommonAtom152 are resolved right after this one.
        CommonAtom131.INSTANCE.resolve();
        CommonAtom132.INSTANCE.resolve();
        CommonAtom133.INSTANCE.resolve();
        CommonAtom134.INSTANCE.resolve();
        CommonAtom135.INSTANCE.resolve();
        CommonAtom136.INSTANCE.resolve();
        CommonAtom137.INSTANCE.resolve();
        CommonAtom138.INSTANCE.resolve();
        CommonAtom139.INSTANCE.resolve();
        CommonAtom140.INSTANCE.resolve();
        CommonAtom141.INSTANCE.resolve();
        CommonAtom142.INSTANCE.resolve();
        CommonAtom143.INSTANCE.resolve();
        CommonAtom144.INSTANCE.resolve();
        CommonAtom145.INSTANCE.resolve();
        CommonAtom146.INSTANCE.resolve();
        CommonAtom147.INSTANCE.resolve();
        CommonAtom148.INSTANCE.resolve();
        CommonAtom149.INSTANCE.resolve();
        CommonAtom150.INSTANCE.resolve();
        CommonAtom151.INSTANCE.resolve();
        // Resolve call 304. Once it returns, every atom has received exactly two calls from
        // initialize: one prepare and one resolve.
        CommonAtom152.INSTANCE.resolve();
        // The finish pass starts only after all 152 resolve calls have returned, in the same atom
        // order as the first two passes. Moving a finish call up into an earlier pass would break
        // that guarantee for the atoms that come after it.
        CommonAtom001.INSTANCE.finish();
        CommonAtom002.INSTANCE.finish();
        CommonAtom003.INSTANCE.finish();
        CommonAtom004.INSTANCE.finish();
        CommonAtom005.INSTANCE.finish();
        CommonAtom006.INSTANCE.finish();
        CommonAtom007.INSTANCE.finish();
        CommonAtom008.INSTANCE.finish();
        CommonAtom009.INSTANCE.finish();
        CommonAtom010.INSTANCE.finish();
        CommonAtom011.INSTANCE.finish();
        CommonAtom012.INSTANCE.finish();
        CommonAtom013.INSTANCE.finish();
        CommonAtom014.INSTANCE.finish();
        CommonAtom015.INSTANCE.finish();
        CommonAtom016.INSTANCE.finish();
        CommonAtom017.INSTANCE.finish();
        CommonAtom018.INSTANCE.finish();
        CommonAtom019.INSTANCE.finish();
        CommonAtom020.INSTANCE.finish();
        CommonAtom021.INSTANCE.finish();
        CommonAtom022.INSTANCE.finish();
        // Finish call 327; all 152 atoms, before and after this slot, are resolved by this point.
        DelayProcessingComponent.INSTANCE.finish();
        CommonAtom024.INSTANCE.finish();
        CommonAtom025.INSTANCE.finish();
        CommonAtom026.INSTANCE.finish();
        CommonAtom027.INSTANCE.finish();
        CommonAtom028.INSTANCE.finish();
        CommonAtom029.INSTANCE.finish();
        CommonAtom030.INSTANCE.finish();
        CommonAtom031.INSTANCE.finish();
        CommonAtom032.INSTANCE.finish();
        CommonAtom033.INSTANCE.finish();
        CommonAtom034.INSTANCE.finish();
        CommonAtom035.INSTANCE.finish();
        CommonAtom036.INSTANCE.finish();
        CommonAtom037.INSTANCE.finish();
        CommonAtom038.INSTANCE.finish();
        CommonAtom039.INSTANCE.finish();
        CommonAtom040.INSTANCE.finish();
        CommonAtom041.INSTANCE.finish();
        CommonAtom042.INSTANCE.finish();
        CommonAtom043.INSTANCE.finish();
        CommonAtom044.INSTANCE.finish();
        CommonAtom045.INSTANCE.finish();
        CommonAtom046.INSTANCE.finish();
        CommonAtom047.INSTANCE.finish();
        CommonAtom048.INSTANCE.finish();
        CommonAtom049.INSTANCE.finish();
        // Finish call 354. The 49 atoms ahead of it in the order have already finished, and the
        // 102 after it have not.
        ParameterComponent.INSTANCE.finish();
        CommonAtom051.INSTANCE.finish();
        CommonAtom052.INSTANCE.finish();
        CommonAtom053.INSTANCE.finish();
        CommonAtom054.INSTANCE.finish();
        CommonAtom055.INSTANCE.finish();
        CommonAtom056.INSTANCE.finish();
        CommonAtom057.INSTANCE.finish();
        CommonAtom058.INSTANCE.finish();
        CommonAtom059.INSTANCE.finish();
        CommonAtom060.INSTANCE.finish();
        CommonAtom061.INSTANCE.finish();
        CommonAtom062.INSTANCE.finish();
        CommonAtom063.INSTANCE.finish();
        CommonAtom064.INSTANCE.finish();
        CommonAtom065.INSTANCE.finish();
        CommonAtom066.INSTANCE.finish();
        CommonAtom067.INSTANCE.finish();
        CommonAtom068.INSTANCE.finish();
        CommonAtom069.INSTANCE.finish();
        CommonAtom070.INSTANCE.finish();
        CommonAtom071.INSTANCE.finish();
        CommonAtom072.INSTANCE.finish();
        CommonAtom073.INSTANCE.finish();
        CommonAtom074.INSTANCE.finish();
        CommonAtom075.INSTANCE.finish();
        CommonAtom076.INSTANCE.finish();
        CommonAtom077.INSTANCE.finish();
        CommonAtom078.INSTANCE.finish();
        CommonAtom079.INSTANCE.finish();
        CommonAtom080.INSTANCE.finish();
        CommonAtom081.INSTANCE.finish();
        CommonAtom082.INSTANCE.finish();
        CommonAtom083.INSTANCE.finish();
        CommonAtom084.INSTANCE.finish();
        CommonAtom085.INSTANCE.finish();
        CommonAtom086.INSTANCE.finish();
        CommonAtom087.INSTANCE.finish();
        CommonAtom088.INSTANCE.finish();
        CommonAtom089.INSTANCE.finish();
        CommonAtom090.INSTANCE.finish();
        CommonAtom091.INSTANCE.finish();
        CommonAtom092.INSTANCE.finish();
        CommonAtom093.INSTANCE.finish();
        CommonAtom094.INSTANCE.finish();
        CommonAtom095.INSTANCE.finish();
        CommonAtom096.INSTANCE.finish();
        CommonAtom097.INSTANCE.finish();
        CommonAtom098.INSTANCE.finish();
        CommonAtom099.INSTANCE.finish();
        CommonAtom100.INSTANCE.finish();
        CommonAtom101.INSTANCE.finish();
        CommonAtom102.INSTANCE.finish();
        CommonAtom103.INSTANCE.finish();
        CommonAtom104.INSTANCE.finish();
        CommonAtom105.INSTANCE.finish();
        CommonAtom106.INSTANCE.finish();
        CommonAtom107.INSTANCE.finish();
        CommonAtom108.INSTANCE.finish();
        CommonAtom109.INSTANCE.finish();
        CommonAtom110.INSTANCE.finish();
        CommonAtom111.INSTANCE.finish();
        CommonAtom112.INSTANCE.finish();
        CommonAtom113.INSTANCE.finish();
        CommonAtom114.INSTANCE.finish();
        CommonAtom115.INSTANCE.finish();
        CommonAtom116.INSTANCE.finish();
        CommonAtom117.INSTANCE.finish();
        CommonAtom118.INSTANCE.finish();
        CommonAtom119.INSTANCE.finish();
        CommonAtom120.INSTANCE.finish();
        CommonAtom121.INSTANCE.finish();
        CommonAtom122.INSTANCE.finish();
        CommonAtom123.INSTANCE.finish();
        CommonAtom124.INSTANCE.finish();
        CommonAtom125.INSTANCE.finish();
        CommonAtom126.INSTANCE.finish();
        CommonAtom127.INSTANCE.finish();
        CommonAtom128.INSTANCE.finish();
        CommonAtom129.INSTANCE.finish();
        CommonAtom130.INSTANCE.finish();
        CommonAtom131.INSTANCE.finish();
        CommonAtom132.INSTANCE.finish();
        CommonAtom133.INSTANCE.finish();
        CommonAtom134.INSTANCE.finish();
        CommonAtom135.INSTANCE.finish();
        CommonAtom136.INSTANCE.finish();
        CommonAtom137.INSTANCE.finish();
        CommonAtom138.INSTANCE.finish();
        CommonAtom139.INSTANCE.finish();
        CommonAtom140.INSTANCE.finish();
        CommonAtom141.INSTANCE.finish();
        CommonAtom142.INSTANCE.finish();
        CommonAtom143.INSTANCE.finish();
        CommonAtom144.INSTANCE.finish();
        CommonAtom145.INSTANCE.finish();
        CommonAtom146.INSTANCE.finish();
        CommonAtom147.INSTANCE.finish();
        CommonAtom148.INSTANCE.finish();
        CommonAtom149.INSTANCE.finish();
        CommonAtom150.INSTANCE.finish();
        CommonAtom151.INSTANCE.finish();
        // Call 456 and the last step of initialize. initialize is also the last step of install,
        // so once this returns, install is done for this registry.
        CommonAtom152.INSTANCE.finish();
    }

}
