/*
 * Accepts objects that are typed elements whose type is the very same object as the owner's target
 * type, compared by reference; everything else is rejected.
 */
package unnamed;

class TypeMatchFilter implements TypeFilter
{
    final TypeFilterOwner owner;

    TypeMatchFilter(TypeFilterOwner outer)
    {
        owner = outer;
    }

    public boolean matchesType(TypeDescriptor type)
    {
        if ((type instanceof TypedElement) && ((TypedElement)type).getType() == owner.getTargetType())
            return true;
        else
            return false;
    }

    @Override
    public boolean accepts(Object o)
    {
        return matchesType((TypeDescriptor) o);
    }
}
