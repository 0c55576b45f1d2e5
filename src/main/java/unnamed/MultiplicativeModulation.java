/*
 * Modulation reporting the multiplicative operation. create resolves the instruction first, then
 * initialize runs the base setup and registers the modulation, finishCreation completes it and
 * validity is asserted. accept hands the visitor this object together with the accumulate flag.
 */
package unnamed;

public class MultiplicativeModulation extends AbstractModulation implements Modulation
{

    public static MultiplicativeModulation create(Instruction instruction, ModulationTarget target)
    {
        MultiplicativeModulation mod = new MultiplicativeModulation();
        mod.initialize(instruction.resolve(), target);
        mod.finishCreation();
        assert(Guard.check(mod.isValid()));
        return mod;
    }

    protected MultiplicativeModulation()
    {
    }

    protected final void initialize(Instruction instruction, ModulationTarget target)
    {
        super.setup(instruction, target);
        register();
    }

    @Override
    public ModulationOperation getOperation()
    {
        return ModulationOperation.MULTIPLICATIVE;
    }

    @Override
    public void accept(ModulationVisitor visitor, boolean accumulate)
    {
        visitor.visit(this, accumulate);
    }
}
