/*
 * Registers the float_widgets library with a LibraryRegistry. register first asks the registry for
 * a library under that name, and only when it gets null does it do the rest. In that case it
 * registers a fixed list of dependency libraries, then constructs a FloatWidgets, whose private
 * constructor passes a long, fixed sequence of widget-type singletons to addWidgetType. It then
 * adds the finished object to the registry and calls registerWidgetGroups on it. A static
 * FloatModule and the ModuleRegistry taken from it back checkFeatureFlag, which register uses in
 * an assertion about its argument. The static instance field keeps the first FloatWidgets ever
 * built, whichever registry it went to.
 */
package unnamed;

/**
 * Builds on LibraryBase, whose addWidgetType and registerWidgetGroups this class calls. The sole
 * constructor is private, so outside code cannot create one, and within the class only register
 * does.
 */
public class FloatWidgets extends LibraryBase
{
	/**
	 * Shared by every caller of checkFeatureFlag. It is built once with the same "float_widgets"
	 * literal that the constructor passes to super and that register looks up, so renaming the
	 * library means changing all three places together.
	 */
	private static final LibraryModule module;
	/**
	 * Taken from module rather than created separately, so it is whatever object that FloatModule
	 * hands back; checkFeatureFlag is its only user in this class.
	 */
	private static final ModuleRegistry moduleRegistry;

	static {
		// The module has to be assigned before the next statement asks it for a registry.
		// Reversing the two lines would not compile, because module is a blank final that would be
		// read before assignment. Java runs this block when the class is first initialized, before
		// any static method such as register or checkFeatureFlag can execute.
		module = new FloatModule("float_widgets");
		// getModuleRegistry is called once, during class initialization; every later
		// checkFeatureFlag call reuses the object it returned.
		moduleRegistry = module.getModuleRegistry();
	}

	/**
	 * Forwards the caller's boolean to moduleRegistry.check together with a fixed key,
	 * Severity.MAJOR and a fixed final string, and returns check's answer unchanged. Only the flag
	 * varies between calls, so whether a false flag fails the assertion in register depends
	 * entirely on what check returns for it.
	 */
	public static boolean checkFeatureFlag(final boolean hasModuleFeatureFlag) {
		return moduleRegistry.check("ramona-code-gen", Severity.MAJOR, hasModuleFeatureFlag, "");
	}

	/**
	 * Everything after the assertion hangs on a single lookup. If getLibrary("float_widgets")
	 * returns non-null, nothing below runs: no dependency is registered and no FloatWidgets is
	 * built. Otherwise dependencies, construction, addLibrary and registerWidgetGroups happen in
	 * that order.
	 */
	public static void register(final LibraryRegistry registry) {
		// The argument tells checkFeatureFlag whether a registry was supplied. Because the call
		// sits inside an assert, it runs only when assertions are enabled. Otherwise the whole
		// expression, including the call into moduleRegistry, is skipped, and execution goes
		// straight to the getLibrary lookup.
		assert checkFeatureFlag(registry != null);

		// Guards on the same name this class gives to super. When the registry already returns
		// something for it, the dependency registrations, the construction and addLibrary below
		// are all skipped, so a repeat call adds nothing once the name resolves.
		if (registry.getLibrary("float_widgets") == null) {
			// Make sure dependent libs are registered.
			cau.register(registry);

			// Every dependency call takes the same registry and completes, in the order written,
			// before FloatWidgets is constructed. If one throws, the exception leaves register
			// with the later dependencies unregistered and this library absent.
			cPC.register(registry);

			cpm.register(registry);

			cJT.register(registry);
			czR.register(registry);
			cnO.register(registry);

			cHS.register(registry);

			bZH.register(registry);
			cBi.register(registry);
			crE.register(registry);
			cNO.register(registry);
			// Written with its package because a different class with the simple name FS2, in
			// com.drarovan.flt.widget.core.timeline, supplies a widget type in the constructor.
			// This one is registered as a library dependency instead.
			com.drarovan.flt.prefs.FS2.register(registry);
			com.drarovan.flt.prefs.A1I.register(registry);
			com.drarovan.flt.document_view_settings.shj.register(registry);
			GXF.register(registry);
			com.drarovan.flt.widget.theme.PNq.register(registry);
			// Same situation as FS2: com.drarovan.flt.widget.core.timeline also has a class named
			// kdk, used in the constructor as a widget type, so each is written with its full
			// package.
			com.drarovan.flt.packaging.manager.kdk.register(registry);
			// Last dependency. All of them have returned before the constructor reads its first
			// widget-type field.
			kiz.register(registry);


			// Construction by itself already adds every widget type, through the private
			// constructor, before the object reaches the registry.
			final FloatWidgets floatWidgets = new FloatWidgets();
			// Added only after the constructor has finished, so in the normal path the registry
			// receives a library whose widget types are all in place.
			registry.addLibrary(floatWidgets);
			// Called after addLibrary rather than from the constructor, so registerWidgetGroups
			// runs on an object the registry already holds and whose widget types are all added.
			floatWidgets.registerWidgetGroups();
		}
	}

	/**
	 * Holds the first FloatWidgets constructed while this class is loaded; nothing here clears or
	 * replaces it. Example: register(r1) then register(r2), with neither registry holding the
	 * library, builds two objects, and instance keeps the one given to r1.
	 */
	private static FloatWidgets instance;

	/**
	 * Runs only from register, once for each registry that lacked the library. Java requires super
	 * to come first, and it gives LibraryBase the library name that register's guard looks up.
	 */
	private FloatWidgets() {
		super("float_widgets");
		// The test-then-assign keeps the reference on the first object even when register runs
		// again for another registry. The assignment happens before any widget type is added, so
		// code that reads instance during the addWidgetType calls already sees this object.
		if (instance == null) {
			// Use first instance as our global instance
			instance = this;
		}

		// Each argument is a static field read. In Java that read initializes the named class the
		// first time it happens, so the first construction initializes the listed classes in
		// exactly this order, and later constructions only read fields of classes that are already
		// initialized.
		addWidgetType(boV.INSTANCE);
		addWidgetType(ahZ.INSTANCE);
		addWidgetType(vl.INSTANCE);
		addWidgetType(apl.INSTANCE);
		addWidgetType(aol.INSTANCE);
		addWidgetType(PW.INSTANCE);
		// The file declares no imports, so each type from com.drarovan.flt.widget.core.timeline
		// has to be spelled out with its full package at every use, while the others appear under
		// their plain names.
		addWidgetType(com.drarovan.flt.widget.core.timeline.H2Z.INSTANCE);
		addWidgetType(tt.INSTANCE);
		addWidgetType(Jj.INSTANCE);
		addWidgetType(Jo.INSTANCE);
		addWidgetType(bpd.INSTANCE);
		addWidgetType(amn.INSTANCE);
		addWidgetType(anp.INSTANCE);
		addWidgetType(aoM.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.mRj.INSTANCE);
		addWidgetType(oZ.INSTANCE);
		addWidgetType(Rd.INSTANCE);
		addWidgetType(JB.INSTANCE);
		addWidgetType(pQ.INSTANCE);
		addWidgetType(Yr.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.tQs.INSTANCE);
		addWidgetType(aiM.INSTANCE);
		addWidgetType(jk.INSTANCE);
		addWidgetType(gO.INSTANCE);
		addWidgetType(Wn.INSTANCE);
		addWidgetType(ls.INSTANCE);
		addWidgetType(QI.INSTANCE);
		addWidgetType(bgM.INSTANCE);
		addWidgetType(aop.INSTANCE);
		addWidgetType(pi.INSTANCE);
		addWidgetType(Zl.INSTANCE);
		addWidgetType(YC.INSTANCE);
		addWidgetType(FV.INSTANCE);
		addWidgetType(aaG.INSTANCE);
		addWidgetType(aio.INSTANCE);
		addWidgetType(ke.INSTANCE);
		addWidgetType(fT.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.yXh.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.JYk.INSTANCE);
		addWidgetType(Mf.INSTANCE);
		addWidgetType(yM.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.zCl.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.mQT.INSTANCE);
		addWidgetType(rq.INSTANCE);
		addWidgetType(aqp.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.nj.INSTANCE);
		addWidgetType(lM.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.tlz.INSTANCE);
		addWidgetType(blu.INSTANCE);
		addWidgetType(Dj.INSTANCE);
		addWidgetType(blk.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.LyJ.INSTANCE);
		addWidgetType(yT.INSTANCE);
		addWidgetType(bka.INSTANCE);
		addWidgetType(KF.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.WUn.INSTANCE);
		addWidgetType(kv.INSTANCE);
		addWidgetType(ez.INSTANCE);
		addWidgetType(blY.INSTANCE);
		addWidgetType(lD.INSTANCE);
		addWidgetType(brw.INSTANCE);
		addWidgetType(Tf.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.wGh.INSTANCE);
		addWidgetType(bmi.INSTANCE);
		addWidgetType(Ur.INSTANCE);
		addWidgetType(bfS.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.KqX.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.LMW.INSTANCE);
		// Nothing in the constructor inspects the values it passes. A null or repeated singleton
		// reaches addWidgetType unchanged, and what happens then is decided by LibraryBase.
		addWidgetType(MappingWidgetType.INSTANCE);
		addWidgetType(jE.INSTANCE);

		// The blank lines between runs of calls carry no meaning to the compiler. Every call is
		// the same kind of statement, and only its position in the sequence differs.
		addWidgetType(NI.INSTANCE);
		addWidgetType(brF.INSTANCE);
		addWidgetType(kB.INSTANCE);
		addWidgetType(xX.INSTANCE);
		addWidgetType(cK.INSTANCE);
		addWidgetType(EW.INSTANCE);
		addWidgetType(nJ.INSTANCE);
		addWidgetType(bnx.INSTANCE);
		addWidgetType(Mx.INSTANCE);
		addWidgetType(bep.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.BpH.INSTANCE);
		addWidgetType(ej.INSTANCE);
		addWidgetType(XL.INSTANCE);
		addWidgetType(vI.INSTANCE);
		addWidgetType(bmK.INSTANCE);
		addWidgetType(yk.INSTANCE);
		addWidgetType(bin.INSTANCE);
		addWidgetType(xq.INSTANCE);
		addWidgetType(ato.INSTANCE);
		addWidgetType(abF.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.UtR.INSTANCE);
		addWidgetType(BI.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.GzI.INSTANCE);
		addWidgetType(bjz.INSTANCE);
		addWidgetType(bH.INSTANCE);
		addWidgetType(aP.INSTANCE);
		addWidgetType(zY.INSTANCE);
		addWidgetType(bih.INSTANCE);
		addWidgetType(blh.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.BpQ.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.YCo.INSTANCE);
		addWidgetType(NL.INSTANCE);
		addWidgetType(qK.INSTANCE);
		addWidgetType(atu.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.cfG.INSTANCE);
		addWidgetType(bph.INSTANCE);
		addWidgetType(anP.INSTANCE);
		addWidgetType(wt.INSTANCE);
		addWidgetType(br.INSTANCE);
		addWidgetType(qW.INSTANCE);
		addWidgetType(ZC.INSTANCE);
		addWidgetType(bgI.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.v1j.INSTANCE);
		addWidgetType(Cf.INSTANCE);
		addWidgetType(hk.INSTANCE);
		addWidgetType(ii.INSTANCE);
		addWidgetType(Ix.INSTANCE);
		addWidgetType(bml.INSTANCE);
		addWidgetType(oo.INSTANCE);
		addWidgetType(aaV.INSTANCE);
		addWidgetType(yo.INSTANCE);
		addWidgetType(amJ.INSTANCE);
		addWidgetType(Ib.INSTANCE);
		addWidgetType(bjI.INSTANCE);
		addWidgetType(tL.INSTANCE);
		addWidgetType(Lr.INSTANCE);
		addWidgetType(DE.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Dmy.INSTANCE);
		addWidgetType(bkg.INSTANCE);
		addWidgetType(asI.INSTANCE);
		addWidgetType(boa.INSTANCE);
		addWidgetType(kh.INSTANCE);
		addWidgetType(blI.INSTANCE);
		addWidgetType(cY.INSTANCE);
		addWidgetType(aiS.INSTANCE);
		addWidgetType(bkN.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Hlz.INSTANCE);
		addWidgetType(agp.INSTANCE);
		addWidgetType(rg.INSTANCE);
		addWidgetType(bjL.INSTANCE);
		addWidgetType(iZ.INSTANCE);
		addWidgetType(aak.INSTANCE);
		addWidgetType(xe.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.rke.INSTANCE);
		addWidgetType(Fp.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.boX.INSTANCE);
		addWidgetType(oL.INSTANCE);
		addWidgetType(KW.INSTANCE);
		addWidgetType(aqK.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.zvx.INSTANCE);
		addWidgetType(Je.INSTANCE);
		addWidgetType(alz.INSTANCE);
		addWidgetType(iA.INSTANCE);
		addWidgetType(alV.INSTANCE);
		addWidgetType(akW.INSTANCE);
		addWidgetType(gZ.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.EGx.INSTANCE);
		addWidgetType(KM.INSTANCE);
		addWidgetType(abr.INSTANCE);
		addWidgetType(bem.INSTANCE);
		addWidgetType(jB.INSTANCE);
		addWidgetType(eI.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.WKO.INSTANCE);
		addWidgetType(zq.INSTANCE);
		addWidgetType(aje.INSTANCE);
		addWidgetType(ZQ.INSTANCE);
		addWidgetType(Bs.INSTANCE);
		addWidgetType(ags.INSTANCE);
		addWidgetType(mr.INSTANCE);
		addWidgetType(atx.INSTANCE);
		addWidgetType(ahT.INSTANCE);
		addWidgetType(kJ.INSTANCE);
		addWidgetType(Kb.INSTANCE);
		addWidgetType(ff.INSTANCE);
		addWidgetType(rO.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.mru.INSTANCE);
		addWidgetType(aaJ.INSTANCE);
		addWidgetType(bm.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.hyH.INSTANCE);
		addWidgetType(pA.INSTANCE);
		addWidgetType(rT.INSTANCE);
		addWidgetType(NB.INSTANCE);
		addWidgetType(bnr.INSTANCE);
		addWidgetType(aoG.INSTANCE);
		addWidgetType(BV.INSTANCE);
		addWidgetType(tf.INSTANCE);
		addWidgetType(ok.INSTANCE);
		addWidgetType(bla.INSTANCE);
		addWidgetType(dI.INSTANCE);
		addWidgetType(dO.INSTANCE);
		addWidgetType(ari.INSTANCE);
		addWidgetType(zt.INSTANCE);
		addWidgetType(bmv.INSTANCE);
		addWidgetType(YW.INSTANCE);
		addWidgetType(akQ.INSTANCE);
		addWidgetType(bpk.INSTANCE);
		addWidgetType(agv.INSTANCE);
		addWidgetType(bhC.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Vyd.INSTANCE);
		addWidgetType(aC.INSTANCE);
		addWidgetType(St.INSTANCE);
		addWidgetType(hw.INSTANCE);
		addWidgetType(Kv.INSTANCE);
		addWidgetType(bko.INSTANCE);
		addWidgetType(bmU.INSTANCE);
		addWidgetType(aoD.INSTANCE);
		addWidgetType(Bi.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.fOU.INSTANCE);
		addWidgetType(GW.INSTANCE);
		addWidgetType(gs.INSTANCE);
		addWidgetType(qz.INSTANCE);
		addWidgetType(zH.INSTANCE);
		addWidgetType(Ye.INSTANCE);
		addWidgetType(Vv.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Zm3.INSTANCE);
		addWidgetType(abk.INSTANCE);

		// A new widget type needs only one more call in this constructor, passing its singleton
		// field. register needs no change, because the constructor always finishes before
		// addLibrary.
		addWidgetType(TT.INSTANCE);
		addWidgetType(kO.INSTANCE);
		addWidgetType(aqc.INSTANCE);
		addWidgetType(pW.INSTANCE);
		addWidgetType(Zc.INSTANCE);
		addWidgetType(Qw.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.nom.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.sV2.INSTANCE);
		addWidgetType(apA.INSTANCE);
		addWidgetType(iN.INSTANCE);
		// This class exposes its singleton as a field named instance, not INSTANCE, as do
		// ArrangerTrackTimelinesWidgetType and ArrangerTrackMixerButtonsWidgetType further down.
		// Editing such a line has to follow the exact field name in that class.
		addWidgetType(ArrangerTrackGapWidgetType.instance);
		addWidgetType(jS.INSTANCE);
		addWidgetType(ks.INSTANCE);

		addWidgetType(sv.INSTANCE);
		addWidgetType(bpE.INSTANCE);
		addWidgetType(RB.INSTANCE);
		addWidgetType(aqV.INSTANCE);

		addWidgetType(bht.INSTANCE);
		addWidgetType(ZL.INSTANCE);
		addWidgetType(PQ.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.ThL.INSTANCE);
		addWidgetType(cg.INSTANCE);
		addWidgetType(dY.INSTANCE);
		addWidgetType(agC.INSTANCE);
		addWidgetType(yP.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.hM.INSTANCE);
		addWidgetType(jI.INSTANCE);
		addWidgetType(GL.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.PM.INSTANCE);
		addWidgetType(bjo.INSTANCE);
		addWidgetType(bgt.INSTANCE);
		addWidgetType(bhF.INSTANCE);
		addWidgetType(bS.INSTANCE);
		addWidgetType(Rn.INSTANCE);
		addWidgetType(kX.INSTANCE);
		addWidgetType(jd.INSTANCE);
		addWidgetType(sJ.INSTANCE);
		addWidgetType(oT.INSTANCE);
		addWidgetType(boi.INSTANCE);
		addWidgetType(rt.INSTANCE);
		addWidgetType(Wt.INSTANCE);
		addWidgetType(gL.INSTANCE);
		addWidgetType(Yw.INSTANCE);
		addWidgetType(vi.INSTANCE);
		addWidgetType(akK.INSTANCE);
		addWidgetType(xF.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.FlL.INSTANCE);
		addWidgetType(bjX.INSTANCE);
		addWidgetType(uH.INSTANCE);
		addWidgetType(bov.INSTANCE);
		addWidgetType(TP.INSTANCE);
		addWidgetType(bor.INSTANCE);
		addWidgetType(Rg.INSTANCE);
		addWidgetType(bnJ.INSTANCE);
		addWidgetType(cG.INSTANCE);
		addWidgetType(aX.INSTANCE);
		addWidgetType(sC.INSTANCE);
		addWidgetType(ami.INSTANCE);
		addWidgetType(qh.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.wke.INSTANCE);

		addWidgetType(bkw.INSTANCE);
		addWidgetType(aaB.INSTANCE);
		addWidgetType(Nn.INSTANCE);
		addWidgetType(akD.INSTANCE);
		addWidgetType(aM.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Zf.INSTANCE);
		addWidgetType(bfy.INSTANCE);
		addWidgetType(AC.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.kdk.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.WOC.INSTANCE);
		addWidgetType(biP.INSTANCE);
		addWidgetType(asv.INSTANCE);
		addWidgetType(gC.INSTANCE);
		addWidgetType(wL.INSTANCE);
		addWidgetType(biZ.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Qnn.INSTANCE);
		addWidgetType(beH.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Zk.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Yao.INSTANCE);
		addWidgetType(biJ.INSTANCE);

		addWidgetType(amr.INSTANCE);
		addWidgetType(bmb.INSTANCE);
		addWidgetType(bfC.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.LSs.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.d.INSTANCE);
		addWidgetType(aqf.INSTANCE);
		addWidgetType(Gx.INSTANCE);
		addWidgetType(Nj.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.OJi.INSTANCE);
		addWidgetType(XC.INSTANCE);
		addWidgetType(Ef.INSTANCE);
		addWidgetType(uT.INSTANCE);
		addWidgetType(fY.INSTANCE);
		addWidgetType(aqj.INSTANCE);
		addWidgetType(yv.INSTANCE);
		addWidgetType(bnU.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.gsq.INSTANCE);
		addWidgetType(Kl.INSTANCE);
		addWidgetType(rB.INSTANCE);
		addWidgetType(zj.INSTANCE);
		addWidgetType(WT.INSTANCE);
		addWidgetType(bhz.INSTANCE);
		addWidgetType(abw.INSTANCE);
		addWidgetType(nx.INSTANCE);
		addWidgetType(akp.INSTANCE);
		addWidgetType(ec.INSTANCE);
		addWidgetType(se.INSTANCE);
		addWidgetType(us.INSTANCE);
		addWidgetType(wc.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.W1K.INSTANCE);
		addWidgetType(anL.INSTANCE);
		// The name ends in Widget rather than WidgetType, yet it goes through the same
		// addWidgetType call. The compiler accepts it only because the type of its INSTANCE fits
		// that method's parameter, whatever the class name suggests.
		addWidgetType(MatrixNoteEditorWidget.INSTANCE);
		addWidgetType(tz.INSTANCE);
		addWidgetType(aoP.INSTANCE);
		addWidgetType(bfP.INSTANCE);
		addWidgetType(apJ.INSTANCE);
		addWidgetType(aqH.INSTANCE);
		addWidgetType(beW.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.dr.INSTANCE);
		addWidgetType(bgy.INSTANCE);
		addWidgetType(Dq.INSTANCE);
		addWidgetType(amO.INSTANCE);

		addWidgetType(LM.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.iHI.INSTANCE);
		addWidgetType(bpr.INSTANCE);
		addWidgetType(uA.INSTANCE);
		addWidgetType(ajQ.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.ZSO.INSTANCE);
		addWidgetType(atI.INSTANCE);
		addWidgetType(zg.INSTANCE);
		addWidgetType(lp.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.SX1.INSTANCE);
		addWidgetType(MH.INSTANCE);
		addWidgetType(Yb.INSTANCE);
		addWidgetType(SS.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Rcf.INSTANCE);

		addWidgetType(aoJ.INSTANCE);
		addWidgetType(sr.INSTANCE);
		addWidgetType(blz.INSTANCE);
		addWidgetType(ali.INSTANCE);
		addWidgetType(bfF.INSTANCE);
		addWidgetType(rx.INSTANCE);
		addWidgetType(LC.INSTANCE);
		addWidgetType(bnQ.INSTANCE);
		addWidgetType(bhm.INSTANCE);

		addWidgetType(WD.INSTANCE);
		addWidgetType(VQ.INSTANCE);
		addWidgetType(alm.INSTANCE);

		addWidgetType(bic.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.uRQ.INSTANCE);
		addWidgetType(CW.INSTANCE);
		addWidgetType(lU.INSTANCE);
		addWidgetType(jM.INSTANCE);
		addWidgetType(QS.INSTANCE);
		addWidgetType(tR.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.MUH.INSTANCE);
		addWidgetType(alN.INSTANCE);

		addWidgetType(rn.INSTANCE);

		addWidgetType(hT.INSTANCE);
		addWidgetType(ob.INSTANCE);
		addWidgetType(JK.INSTANCE);
		addWidgetType(bpH.INSTANCE);
		addWidgetType(asl.INSTANCE);
		addWidgetType(UI.INSTANCE);
		addWidgetType(ajJ.INSTANCE);
		addWidgetType(bkF.INSTANCE);
		// If the static initializer of any listed class throws, the first read of its field raises
		// ExceptionInInitializerError out of this constructor and out of register. The
		// dependencies stay registered, addLibrary is not reached, and the partly filled object is
		// not added, though instance still refers to it when it was the first one built. A later
		// retry then meets NoClassDefFoundError at that same class.
		addWidgetType(AudioTrackLayersControlWidget.INSTANCE);
		addWidgetType(aot.INSTANCE);
		addWidgetType(bhd.INSTANCE);
		addWidgetType(agm.INSTANCE);
		addWidgetType(xb.INSTANCE);
		addWidgetType(uO.INSTANCE);
		addWidgetType(apD.INSTANCE);
		addWidgetType(FE.INSTANCE);
		addWidgetType(cN.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.JwI.INSTANCE);
		addWidgetType(KI.INSTANCE);

		addWidgetType(sY.INSTANCE);

		addWidgetType(ng.INSTANCE);
		addWidgetType(xi.INSTANCE);
		addWidgetType(pT.INSTANCE);
		addWidgetType(Zo.INSTANCE);
		addWidgetType(afY.INSTANCE);
		addWidgetType(AJ.INSTANCE);
		addWidgetType(Mc.INSTANCE);
		addWidgetType(bmZ.INSTANCE);
		addWidgetType(Gr.INSTANCE);
		addWidgetType(Pw.INSTANCE);
		addWidgetType(Uo.INSTANCE);
		addWidgetType(ES.INSTANCE);
		addWidgetType(iJ.INSTANCE);
		addWidgetType(hp.INSTANCE);

		addWidgetType(tb.INSTANCE);

		addWidgetType(Hs.INSTANCE);
		addWidgetType(dj.INSTANCE);
		addWidgetType(arD.INSTANCE);
		addWidgetType(amX.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.ypa.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.ntX.INSTANCE);
		addWidgetType(bpa.INSTANCE);
		addWidgetType(ahW.INSTANCE);
		addWidgetType(og.INSTANCE);
		addWidgetType(app.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.GJc.INSTANCE);

		addWidgetType(beS.INSTANCE);

		addWidgetType(ajT.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.sZC.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Igm.INSTANCE);
		addWidgetType(bod.INSTANCE);
		addWidgetType(abh.INSTANCE);

		addWidgetType(amc.INSTANCE);
		addWidgetType(FJ.INSTANCE);
		addWidgetType(YS.INSTANCE);
		addWidgetType(TC.INSTANCE);
		addWidgetType(bhL.INSTANCE);
		addWidgetType(iU.INSTANCE);
		addWidgetType(to.INSTANCE);
		addWidgetType(NF.INSTANCE);
		addWidgetType(aaR.INSTANCE);
		addWidgetType(ra.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.FpN.INSTANCE);
		addWidgetType(ew.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.etW.INSTANCE);
		addWidgetType(Ex.INSTANCE);
		addWidgetType(bkj.INSTANCE);
		addWidgetType(biM.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.vn3.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.nRC.INSTANCE);
		addWidgetType(EA.INSTANCE);
		addWidgetType(GO.INSTANCE);
		addWidgetType(akT.INSTANCE);
		addWidgetType(aks.INSTANCE);
		addWidgetType(cS.INSTANCE);

		addWidgetType(HQ.INSTANCE);
		addWidgetType(blL.INSTANCE);
		addWidgetType(Dn.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.nQU.INSTANCE);

		addWidgetType(Zh.INSTANCE);
		addWidgetType(bY.INSTANCE);

		// Another entry read through a lowercase instance field.
		addWidgetType(ArrangerTrackTimelinesWidgetType.instance);

		addWidgetType(sh.INSTANCE);
		addWidgetType(Bd.INSTANCE);
		addWidgetType(Ng.INSTANCE);
		addWidgetType(abe.INSTANCE);
		addWidgetType(aac.INSTANCE);
		addWidgetType(Wj.INSTANCE);
		addWidgetType(ye.INSTANCE);
		addWidgetType(alS.INSTANCE);
		addWidgetType(YN.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.lYF.INSTANCE);
		addWidgetType(un.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.AMm.INSTANCE);

		addWidgetType(vE.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.pQb.INSTANCE);
		addWidgetType(Ci.INSTANCE);
		addWidgetType(sT.INSTANCE);
		addWidgetType(Dz.INSTANCE);
		addWidgetType(abz.INSTANCE);
		addWidgetType(XV.INSTANCE);
		addWidgetType(tC.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Thb.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.yTf.INSTANCE);

		addWidgetType(bjr.INSTANCE);
		addWidgetType(jY.INSTANCE);
		addWidgetType(agH.INSTANCE);
		addWidgetType(VG.INSTANCE);
		addWidgetType(bhw.INSTANCE);
		addWidgetType(iG.INSTANCE);
		addWidgetType(qa.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.knh.INSTANCE);
		addWidgetType(Xj.INSTANCE);

		addWidgetType(Em.INSTANCE);
		addWidgetType(amy.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.kE.INSTANCE);
		addWidgetType(ZI.INSTANCE);

		addWidgetType(alt.INSTANCE);
		addWidgetType(df.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.ieo.INSTANCE);


		addWidgetType(Yh.INSTANCE);
		addWidgetType(ys.INSTANCE);
		addWidgetType(mW.INSTANCE);
		addWidgetType(yG.INSTANCE);

		addWidgetType(bit.INSTANCE);

		addWidgetType(amD.INSTANCE);
		addWidgetType(pd.INSTANCE);
		addWidgetType(Vp.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.JGp.INSTANCE);
		addWidgetType(ajj.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.TpG.INSTANCE);

		addWidgetType(arM.INSTANCE);

		addWidgetType(bgS.INSTANCE);

		addWidgetType(mj.INSTANCE);
		addWidgetType(Nb.INSTANCE);
		addWidgetType(Dg.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.iEI.INSTANCE);
		addWidgetType(cn.INSTANCE);

		addWidgetType(Nu.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.JzS.INSTANCE);


		addWidgetType(dF.INSTANCE);
		addWidgetType(bni.INSTANCE);
		addWidgetType(wQ.INSTANCE);
		addWidgetType(Wf.INSTANCE);
		addWidgetType(IU.INSTANCE);

		addWidgetType(anE.INSTANCE);
		addWidgetType(amU.INSTANCE);
		addWidgetType(bmy.INSTANCE);

		addWidgetType(lX.INSTANCE);
		addWidgetType(yJ.INSTANCE);

		addWidgetType(ly.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.toa.INSTANCE);

		addWidgetType(es.INSTANCE);
		addWidgetType(tI.INSTANCE);
		addWidgetType(aqS.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.MiL.INSTANCE);
		addWidgetType(jx.INSTANCE);
		addWidgetType(anj.INSTANCE);

		addWidgetType(Ff.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.qDk.INSTANCE);

		addWidgetType(alJ.INSTANCE);

		addWidgetType(amv.INSTANCE);
		addWidgetType(fc.INSTANCE);
		addWidgetType(bb.INSTANCE);
		addWidgetType(beP.INSTANCE);
		addWidgetType(cu.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.mzt.INSTANCE);

		addWidgetType(bhX.INSTANCE);
		addWidgetType(akN.INSTANCE);
		addWidgetType(it.INSTANCE);

		addWidgetType(aoS.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.a1P.INSTANCE);

		addWidgetType(Xv.INSTANCE);

		addWidgetType(aiZ.INSTANCE);
		addWidgetType(Sz.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Pyr.INSTANCE);

		addWidgetType(agy.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.RJq.INSTANCE);

		addWidgetType(QP.INSTANCE);
		addWidgetType(uh.INSTANCE);
		addWidgetType(iD.INSTANCE);
		addWidgetType(UP.INSTANCE);
		addWidgetType(bjw.INSTANCE);
		addWidgetType(il.INSTANCE);
		addWidgetType(cr.INSTANCE);
		addWidgetType(qQ.INSTANCE);

		addWidgetType(Hi.INSTANCE);
		addWidgetType(SO.INSTANCE);
		addWidgetType(Ln.INSTANCE);
		addWidgetType(apM.INSTANCE);
		addWidgetType(abL.INSTANCE);
		addWidgetType(oB.INSTANCE);
		addWidgetType(iw.INSTANCE);
		addWidgetType(ef.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.YOG.INSTANCE);


		addWidgetType(Cw.INSTANCE);
		addWidgetType(ald.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.m3U.INSTANCE);


		addWidgetType(Uz.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.RKD.INSTANCE);


		addWidgetType(asW.INSTANCE);

		addWidgetType(aiE.INSTANCE);

		addWidgetType(Nx.INSTANCE);
		addWidgetType(anu.INSTANCE);
		addWidgetType(Ax.INSTANCE);
		addWidgetType(rk.INSTANCE);
		addWidgetType(kF.INSTANCE);


		addWidgetType(alq.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.oq.INSTANCE);

		addWidgetType(bnl.INSTANCE);
		addWidgetType(Ym.INSTANCE);

		addWidgetType(Iq.INSTANCE);

		addWidgetType(Ej.INSTANCE);

		addWidgetType(arw.INSTANCE);
		addWidgetType(Uk.INSTANCE);

		// Deleting a call removes that type from this library only. Its class is then no longer
		// initialized by this constructor, though other code may still reach it.
		addWidgetType(bgm.INSTANCE);
		addWidgetType(Gc.INSTANCE);


		addWidgetType(io.INSTANCE);
		addWidgetType(Wa.INSTANCE);
		addWidgetType(yy.INSTANCE);
		addWidgetType(HW.INSTANCE);


		addWidgetType(bjk.INSTANCE);
		addWidgetType(Ql.INSTANCE);

		addWidgetType(Zt.INSTANCE);

		addWidgetType(qr.INSTANCE);

		addWidgetType(arA.INSTANCE);

		addWidgetType(bfr.INSTANCE);

		addWidgetType(blr.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.ChW.INSTANCE);


		addWidgetType(atr.INSTANCE);

		addWidgetType(gG.INSTANCE);
		addWidgetType(afS.INSTANCE);


		addWidgetType(anZ.INSTANCE);

		addWidgetType(JW.INSTANCE);
		addWidgetType(gn.INSTANCE);
		addWidgetType(anU.INSTANCE);

		addWidgetType(BO.INSTANCE);
		addWidgetType(mO.INSTANCE);
		addWidgetType(LT.INSTANCE);

		addWidgetType(bhP.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.kZG.INSTANCE);

		addWidgetType(art.INSTANCE);
		addWidgetType(apt.INSTANCE);
		addWidgetType(aqw.INSTANCE);

		addWidgetType(kb.INSTANCE);
		// This FS2 belongs to the timeline package and yields a widget type; the FS2 registered in
		// register comes from com.drarovan.flt.prefs and is a separate class.
		addWidgetType(com.drarovan.flt.widget.core.timeline.FS2.INSTANCE);
		addWidgetType(BD.INSTANCE);
		addWidgetType(Fb.INSTANCE);
		addWidgetType(PE.INSTANCE);


		addWidgetType(afD.INSTANCE);
		addWidgetType(ou.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.tmI.INSTANCE);
		addWidgetType(Ju.INSTANCE);
		addWidgetType(xT.INSTANCE);
		addWidgetType(MB.INSTANCE);

		addWidgetType(be.INSTANCE);
		addWidgetType(bgD.INSTANCE);
		addWidgetType(Mu.INSTANCE);
		addWidgetType(boJ.INSTANCE);


		addWidgetType(amf.INSTANCE);
		addWidgetType(ajv.INSTANCE);
		addWidgetType(cD.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.BEQ.INSTANCE);
		addWidgetType(Ub.INSTANCE);
		addWidgetType(xQ.INSTANCE);
		addWidgetType(Ww.INSTANCE);

		addWidgetType(fK.INSTANCE);
		addWidgetType(aqE.INSTANCE);
		addWidgetType(ane.INSTANCE);

		addWidgetType(bO.INSTANCE);
		addWidgetType(LX.INSTANCE);
		addWidgetType(aJ.INSTANCE);
		addWidgetType(ux.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.vIS.INSTANCE);
		addWidgetType(sy.INSTANCE);
		addWidgetType(aoy.INSTANCE);

		addWidgetType(vU.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.DAO.INSTANCE);
		addWidgetType(alE.INSTANCE);
		addWidgetType(apR.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.qZf.INSTANCE);
		addWidgetType(bfu.INSTANCE);
		addWidgetType(eL.INSTANCE);
		addWidgetType(agg.INSTANCE);


		addWidgetType(bnD.INSTANCE);
		addWidgetType(aqO.INSTANCE);

		addWidgetType(GC.INSTANCE);

		addWidgetType(lh.INSTANCE);
		addWidgetType(fP.INSTANCE);
		addWidgetType(yZ.INSTANCE);

		addWidgetType(KQ.INSTANCE);

		addWidgetType(fD.INSTANCE);
		addWidgetType(aaN.INSTANCE);
		addWidgetType(abO.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.SHM.INSTANCE);

		addWidgetType(aiH.INSTANCE);
		addWidgetType(ajW.INSTANCE);

		addWidgetType(bmC.INSTANCE);

		addWidgetType(biS.INSTANCE);
		addWidgetType(bhq.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.ky.INSTANCE);
		addWidgetType(wD.INSTANCE);
		addWidgetType(Vs.INSTANCE);
		addWidgetType(AZ.INSTANCE);
		addWidgetType(sM.INSTANCE);

		addWidgetType(Gk.INSTANCE);

		addWidgetType(Cm.INSTANCE);
		addWidgetType(brs.INSTANCE);

		addWidgetType(eo.INSTANCE);
		addWidgetType(GR.INSTANCE);
		addWidgetType(hQ.INSTANCE);
		addWidgetType(kl.INSTANCE);
		addWidgetType(Gf.INSTANCE);
		addWidgetType(ait.INSTANCE);
		addWidgetType(Ml.INSTANCE);
		addWidgetType(bjF.INSTANCE);
		addWidgetType(VN.INSTANCE);
		addWidgetType(zD.INSTANCE);
		addWidgetType(aie.INSTANCE);
		addWidgetType(bhg.INSTANCE);
		addWidgetType(Ta.INSTANCE);
		addWidgetType(ue.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Tov.INSTANCE);

		// Another entry read through a lowercase instance field.
		addWidgetType(ArrangerTrackMixerButtonsWidgetType.instance);

		addWidgetType(com.drarovan.flt.widget.core.timeline.gqb.INSTANCE);

		addWidgetType(NO.INSTANCE);
		addWidgetType(dA.INSTANCE);
		addWidgetType(WW.INSTANCE);
		addWidgetType(pI.INSTANCE);
		addWidgetType(QW.INSTANCE);
		addWidgetType(Cr.INSTANCE);

		addWidgetType(bkC.INSTANCE);
		addWidgetType(gS.INSTANCE);
		addWidgetType(kp.INSTANCE);
		addWidgetType(zL.INSTANCE);
		addWidgetType(XP.INSTANCE);
		addWidgetType(mb.INSTANCE);
		addWidgetType(xy.INSTANCE);
		addWidgetType(bj.INSTANCE);
		addWidgetType(arm.INSTANCE);
		addWidgetType(aqm.INSTANCE);
		addWidgetType(akH.INSTANCE);
		addWidgetType(rY.INSTANCE);
		addWidgetType(Hx.INSTANCE);
		addWidgetType(IY.INSTANCE);
		addWidgetType(WP.INSTANCE);
		addWidgetType(XG.INSTANCE);
		addWidgetType(apc.INSTANCE);
		addWidgetType(blQ.INSTANCE);
		addWidgetType(gz.INSTANCE);
		addWidgetType(oQ.INSTANCE);
		addWidgetType(bpo.INSTANCE);
		addWidgetType(vO.INSTANCE);
		addWidgetType(arH.INSTANCE);

		addWidgetType(apG.INSTANCE);
		addWidgetType(qN.INSTANCE);

		addWidgetType(CH.INSTANCE);
		addWidgetType(xL.INSTANCE);
		addWidgetType(tV.INSTANCE);

		addWidgetType(anA.INSTANCE);
		addWidgetType(arp.INSTANCE);

		addWidgetType(fp.INSTANCE);

		addWidgetType(Er.INSTANCE);
		addWidgetType(DV.INSTANCE);
		addWidgetType(aap.INSTANCE);

		addWidgetType(gf.INSTANCE);
		addWidgetType(du.INSTANCE);
		addWidgetType(JR.INSTANCE);
		addWidgetType(Pr.INSTANCE);

		addWidgetType(bhU.INSTANCE);

		addWidgetType(akl.INSTANCE);

		addWidgetType(bjU.INSTANCE);

		addWidgetType(vL.INSTANCE);
		addWidgetType(Vd.INSTANCE);
		addWidgetType(Sn.INSTANCE);

		addWidgetType(bfM.INSTANCE);

		addWidgetType(wq.INSTANCE);
		addWidgetType(bnc.INSTANCE);

		addWidgetType(Ij.INSTANCE);

		addWidgetType(IO.INSTANCE);

		addWidgetType(Zx.INSTANCE);

		addWidgetType(afK.INSTANCE);
		addWidgetType(CP.INSTANCE);


		addWidgetType(com.drarovan.flt.widget.core.timeline.xGL.INSTANCE);

		addWidgetType(asB.INSTANCE);
		addWidgetType(Tz.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.rn1.INSTANCE);


		addWidgetType(Uf.INSTANCE);

		addWidgetType(ps.INSTANCE);

		addWidgetType(biW.INSTANCE);

		addWidgetType(Ke.INSTANCE);

		addWidgetType(bhI.INSTANCE);

		// A second FloatWidgets, built for another registry, repeats all these calls and passes
		// whatever the static fields hold at that moment. Nothing in this constructor copies those
		// objects, so each registry's library is handed the same field values.
		addWidgetType(AN.INSTANCE);
		addWidgetType(bjg.INSTANCE);
		addWidgetType(nV.INSTANCE);
		addWidgetType(ail.INSTANCE);

		addWidgetType(Xe.INSTANCE);
		addWidgetType(bmf.INSTANCE);

		addWidgetType(Kp.INSTANCE);
		addWidgetType(MW.INSTANCE);

		addWidgetType(jg.INSTANCE);

		addWidgetType(aba.INSTANCE);

		addWidgetType(agj.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.VWp.INSTANCE);

		addWidgetType(jr.INSTANCE);


		addWidgetType(bjQ.INSTANCE);

		addWidgetType(bE.INSTANCE);
		addWidgetType(gb.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.HmQ.INSTANCE);
		addWidgetType(uk.INSTANCE);
		addWidgetType(KB.INSTANCE);

		addWidgetType(PN.INSTANCE);

		addWidgetType(MS.INSTANCE);
		addWidgetType(Uu.INSTANCE);

		addWidgetType(blo.INSTANCE);
		addWidgetType(biy.INSTANCE);

		addWidgetType(cy.INSTANCE);

		addWidgetType(boE.INSTANCE);

		addWidgetType(YK.INSTANCE);

		addWidgetType(aoW.INSTANCE);
		addWidgetType(sP.INSTANCE);
		addWidgetType(IG.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.LKV.INSTANCE);

		addWidgetType(Mp.INSTANCE);
		addWidgetType(bkJ.INSTANCE);
		addWidgetType(Xq.INSTANCE);

		addWidgetType(ib.INSTANCE);
		addWidgetType(aqA.INSTANCE);

		addWidgetType(Bv.INSTANCE);
		addWidgetType(bgW.INSTANCE);


		addWidgetType(com.drarovan.flt.widget.core.timeline.I1l.INSTANCE);

		addWidgetType(agc.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.hY.INSTANCE);

		addWidgetType(Tk.INSTANCE);
		addWidgetType(Ks.INSTANCE);
		addWidgetType(asQ.INSTANCE);
		addWidgetType(alZ.INSTANCE);

		addWidgetType(vt.INSTANCE);
		addWidgetType(jn.INSTANCE);

		addWidgetType(asF.INSTANCE);

		addWidgetType(iR.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Bys.INSTANCE);

		addWidgetType(YH.INSTANCE);

		addWidgetType(afP.INSTANCE);

		addWidgetType(bik.INSTANCE);

		addWidgetType(afA.INSTANCE);
		addWidgetType(bkU.INSTANCE);

		addWidgetType(asZ.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Lju.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.hnN.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Xz.INSTANCE);

		addWidgetType(atA.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.DFT.INSTANCE);
		addWidgetType(aph.INSTANCE);
		addWidgetType(Lz.INSTANCE);
		addWidgetType(aoi.INSTANCE);

		addWidgetType(aih.INSTANCE);

		addWidgetType(bhj.INSTANCE);

		addWidgetType(ya.INSTANCE);

		addWidgetType(afV.INSTANCE);

		addWidgetType(asr.INSTANCE);
		addWidgetType(bjC.INSTANCE);

		addWidgetType(arc.INSTANCE);

		addWidgetType(SH.INSTANCE);
		addWidgetType(Bn.INSTANCE);
		addWidgetType(wX.INSTANCE);
		addWidgetType(bmH.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.Ruy.INSTANCE);

		addWidgetType(bjd.INSTANCE);

		addWidgetType(beK.INSTANCE);

		addWidgetType(asM.INSTANCE);
		addWidgetType(hE.INSTANCE);

		addWidgetType(Xn.INSTANCE);
		addWidgetType(vd.INSTANCE);

		addWidgetType(gi.INSTANCE);
		addWidgetType(bkd.INSTANCE);
		addWidgetType(bV.INSTANCE);

		addWidgetType(VX.INSTANCE);
		addWidgetType(ajM.INSTANCE);

		addWidgetType(ajZ.INSTANCE);
		addWidgetType(aof.INSTANCE);

		addWidgetType(px.INSTANCE);
		addWidgetType(Qg.INSTANCE);

		addWidgetType(bnM.INSTANCE);
		addWidgetType(abo.INSTANCE);
		addWidgetType(wf.INSTANCE);
		addWidgetType(bms.INSTANCE);
		addWidgetType(Mi.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.BDQ.INSTANCE);

		addWidgetType(PA.INSTANCE);
		addWidgetType(CS.INSTANCE);

		addWidgetType(Qa.INSTANCE);

		addWidgetType(UD.INSTANCE);

		addWidgetType(ate.INSTANCE);
		addWidgetType(bmp.INSTANCE);

		addWidgetType(by.INSTANCE);

		addWidgetType(Tw.INSTANCE);

		addWidgetType(la.INSTANCE);

		addWidgetType(Rj.INSTANCE);

		addWidgetType(ajn.INSTANCE);

		addWidgetType(Cb.INSTANCE);

		addWidgetType(biF.INSTANCE);

		addWidgetType(yB.INSTANCE);

		addWidgetType(bpu.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.bfZ.INSTANCE);

		addWidgetType(eC.INSTANCE);
		addWidgetType(zS.INSTANCE);
		addWidgetType(com.drarovan.flt.widget.core.timeline.Xna.INSTANCE);

		addWidgetType(com.drarovan.flt.widget.core.timeline.CMV.INSTANCE);
		addWidgetType(aqs.INSTANCE);
		addWidgetType(CK.INSTANCE);

		addWidgetType(HK.INSTANCE);

		addWidgetType(Du.INSTANCE);
		addWidgetType(bfI.INSTANCE);

		addWidgetType(Da.INSTANCE);

		addWidgetType(bon.INSTANCE);

		addWidgetType(biC.INSTANCE);

		addWidgetType(atF.INSTANCE);

		addWidgetType(DN.INSTANCE);

		addWidgetType(dT.INSTANCE);
		addWidgetType(bpw.INSTANCE);

		addWidgetType(boL.INSTANCE);

		// Last widget type. When the constructor returns from here, register goes on to addLibrary
		// and then registerWidgetGroups, so every type above is already added by the time either
		// runs. A new type appended after this line still lands before both.
		addWidgetType(aau.INSTANCE);

	}
}
