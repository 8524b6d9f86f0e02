/*
 * Converts a unit and a float into a PowerDecimal that carries a decimal multiplier, and maps
 * multipliers back to watt-based units.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier;

import kotlin.jvm.JvmStatic;

@Deprecated
public final class PowerUnitConvertersKt {
	@JvmStatic
	public static final PowerDecimal toPowerDecimal(Unit unit, final Float value) {
		unit.getClass();
		// A null value yields null for every unit. For example, Kilowatt with 2.5 gives
		// PowerDecimal(2.5, Kilo), while Watt uses the constructor without a multiplier.
		if (value != null) {
			switch (unit) {
				case Watt:
					return new PowerDecimal(value.floatValue());
					
				case Kilowatt:
					return new PowerDecimal(value, Multiplier.Kilo);
					
				case Megawatt:
					return new PowerDecimal(value, Multiplier.Mega);
					
				case Gigawatt:
					return new PowerDecimal(value, Multiplier.Giga);
					
				case Terawatt:
					return new PowerDecimal(value, Multiplier.Tera);
					
			}
			// Any unit that is not a watt multiple goes to ErrorReporter.throwError, and null is
			// returned if that call comes back.
			ErrorReporter.throwError("Cannot convert " + unit + " to power Decimal!");
			return null;
		} else {
			return null;
		}
	}
	
	
	@JvmStatic
	public static final Unit toUnit(Multiplier multiplier) {
		multiplier.getClass();
		switch (multiplier) {
			case None: return Unit.Watt;
			case Kilo: return Unit.Kilowatt;
			case Mega: return Unit.Megawatt;
			case Giga: return Unit.Gigawatt;
			case Tera: return Unit.Terawatt;
			default: {
				ErrorReporter.throwError("Cannot convert " + multiplier + " to Unit!");
				return null;
			}
		}
	}
	
	@JvmStatic
	public static final PowerDecimal toPowerDecimalOrNull(Unit unit, final Float value) {
		unit.getClass();
		PowerDecimal localValue = toPowerDecimal(unit, value);
		if (localValue != null) {
			// selectMultiplier rewrites only a non-null result; the null produced for a null value
			// passes through unchanged.
			return TextUtils3.selectMultiplier(localValue);
		}
		
		return null;
	}
}
