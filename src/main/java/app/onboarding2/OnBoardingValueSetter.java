/*
 * Stores one captured OnBoardingValueWithIdModel into a shared MutableState when invoked. All five
 * switch branches do the same thing, so caseIndex does not change the effect.
 */
package app.onboarding2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.syretec.galvebex.features.onBoardingFlow.data.OnBoardingValueWithIdModel;

public final class OnBoardingValueSetter implements Function0 {
   public final int caseIndex;
   public final MutableState stateHolder;
   public final OnBoardingValueWithIdModel valueModel;

   public OnBoardingValueSetter(MutableState stateHolder, OnBoardingValueWithIdModel valueModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.stateHolder = stateHolder;
      this.valueModel = valueModel;
   }

   @Override
   public final Object invoke() {
      switch(this.caseIndex) {
      case 0:
         // Writes the reference captured at construction, so repeated calls set the same object.
         // Invoking it after another setter wrote a different value restores this one.
         this.stateHolder.setValue(this.valueModel);
         return Unit.INSTANCE;
      case 1:
         this.stateHolder.setValue(this.valueModel);
         return Unit.INSTANCE;
      case 2:
         this.stateHolder.setValue(this.valueModel);
         return Unit.INSTANCE;
      case 3:
         this.stateHolder.setValue(this.valueModel);
         return Unit.INSTANCE;
      default:
         this.stateHolder.setValue(this.valueModel);
         return Unit.INSTANCE;
      }
   }
}
