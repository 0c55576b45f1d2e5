package com.drarovan.ramona.core;

/**
 * Holds a `ThreadState` object for each thread.
 */
class PerThreadState extends ThreadLocal
{
   protected ThreadState createValue()
   {
      return new ThreadState();
   }


   /**
    * @see java.lang.ThreadLocal#initialValue()
    * @return ThreadState Returns a new ThreadState
    */
   @Override
   protected Object initialValue()
   {
      // ThreadLocal calls this on a thread's first get, so each thread gets its own ThreadState.
      return createValue();
   }
}
