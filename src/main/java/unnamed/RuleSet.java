package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Rules aimed at one name or at a collection of names, plus a function that makes a label from a
 * descriptor.
 */
public final class RuleSet {

  public final Name target;
  public final Content resolver;
  public final Collection<Name> targets;
  public final Function1<PropertyDescriptor2, String> labelFunction;
  public final Rule[] rules;

  public RuleSet(Name target, Content resolver, Collection<Name> targets, Function1<? super PropertyDescriptor2, String> labelFunction, Rule... rules) {
    this.target = target;
    this.resolver = resolver;
    // The cast drops the wildcard so that the field can hold any such function.
    this.labelFunction = (Function1) labelFunction;
    this.targets = targets;
    this.rules = rules;
  }

  /**
   * Create a rule set that targets members with a specific name
   *
   * @param target the designated target
   * @param rules the {@link Rule} to be used
   */
  public RuleSet(Name target, Rule[] rules) {
    this(target, rules, NameRuleLabel.INSTANCE);
  }

  /**
   * Create a rule set that targets members with specific names
   *
   * @param targets the designated targets
   * @param rules the {@link Rule} to be used
   * @param labelFunction a function mapping a descriptor to a label
   */
  public RuleSet(Collection<Name> targets, Rule[] rules, Function1<? super PropertyDescriptor2, String> labelFunction) {
    // The array-taking constructors copy rules, so later changes to the caller's array don't reach
    // this set. The varargs constructor keeps the array as given.
    this(null, null, targets, labelFunction, Arrays.copyOf(rules, rules.length));
  }

  public RuleSet(Name target, Rule[] rules, Function1<? super PropertyDescriptor2, String> labelFunction) {
    // resolver and targets stay null when a single target is given.
    this(target, null, null, labelFunction, Arrays.copyOf(rules, rules.length));
  }

  public RuleSet(Collection targets, Rule[] rules) {
    this(targets, rules, NamesRuleLabel.INSTANCE);
  }

  /**
   * Always throws a NullPointerException, so a RuleSet can't be built without arguments.
   */
  public RuleSet() {
    throw null;
  }

}
