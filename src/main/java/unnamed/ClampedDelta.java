package unnamed;

public interface ClampedDelta {
   Constants helper = Constants.INSTANCE;

   // Returns 0 when the range already fits the limit or fully spans it, otherwise the smaller shift.
   default float clampDelta(float delta, float newValue, float limit) {
      helper.getClass();
      float oldValue = delta + newValue;
      // Example: delta 5, newValue 10 and limit 12 give an old value of 15. The result is 3, the
      // smaller of 5 and 15-12.
      return (delta >= 0.0f && oldValue <= limit) || (delta < 0.0f && oldValue > limit) ? 0.0f : Math.abs(delta) < Math.abs(oldValue - limit) ? delta : oldValue - limit;
   }
}
